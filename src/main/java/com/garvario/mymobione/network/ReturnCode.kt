package com.garvario.mymobione.network

/**
 * How a request ended, as the request layer reports it to its handlers: part A is the code that
 * the screens show and compare, part B the message that goes with it (none of these carries one).
 */
enum class ReturnCode(private val partA: String, private val partB: String? = null) {
    Success("0"),
    Failure("1"),
    Timeout("2"),
    SSLException("3"),
    ServerStatus("5"),
    EXPIRE_ERROR("401"),
    MDS_TOKEN_ERROR("403");

    fun getPartA(): String = partA

    fun getPartB(): String? = partB
}
