package com.garvario.mymobione.data.response.member

/** The page that the outside membership's sign-up or log-in goes on in. */
data class SignUpOrLoginResponse(val redirectUrl: String = "")
