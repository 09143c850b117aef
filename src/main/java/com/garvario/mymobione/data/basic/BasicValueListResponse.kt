package com.garvario.mymobione.data.basic

/** A value that holds a list under "list". */
class BasicValueListResponse<T>(val list: List<T>? = null)
