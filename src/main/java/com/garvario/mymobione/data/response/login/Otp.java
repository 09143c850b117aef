package com.garvario.mymobione.data.response.login;

/** The back-end's answer to an OTP request: the phone it was sent to and the code that ties it to the request. */
public class Otp {
    private String phone;
    private String authCode;

    public String getPhone() {
        return phone;
    }

    public String getAuthCode() {
        return authCode;
    }
}
