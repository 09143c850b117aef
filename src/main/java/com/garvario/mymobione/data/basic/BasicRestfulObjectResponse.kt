package com.garvario.mymobione.data.basic

/** The back-end's answer that carries one value under "values". */
open class BasicRestfulObjectResponse<T>(val values: T? = null)
