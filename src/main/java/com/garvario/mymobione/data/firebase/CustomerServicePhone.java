package com.garvario.mymobione.data.firebase;

/** A customer-service line of Remote Config: its name, subtitle and number. */
public class CustomerServicePhone {
    private String title;
    private String subtitle;
    private String phone;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }
}
