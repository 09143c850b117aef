/*
 * Holds one optional OkHttp interceptor slot, which is fixed to null.
 */
package app.ui

import okhttp3.Interceptor

internal object InterceptorProvider {
    val interceptor: Interceptor? = null
}
