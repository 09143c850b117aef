/*
 * Single-method fun interface, so a lambda that takes a String can be passed.
 */
package app.ui

/**
 * 接收字符串的回调接口。
 */
fun interface StringCallback {
    fun onResult(value: String)
}
