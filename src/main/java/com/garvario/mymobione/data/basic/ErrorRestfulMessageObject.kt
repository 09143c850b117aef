package com.garvario.mymobione.data.basic

/** The body of a failed request: the back-end's error code and message. */
data class ErrorRestfulMessageObject(val errorCode: String? = null, val message: String? = null)
