package com.garvario.mymobione.data.basic

/** The back-end's answer that carries a list under "values". */
class BasicRestfulListResponse<T> : BasicRestfulObjectResponse<List<T>>()
