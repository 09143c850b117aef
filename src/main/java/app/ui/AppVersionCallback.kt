/*
 * Turns the outcome of an app-version request into a value for a suspended coroutine. A success
 * resumes it with the loaded versions wrapped in ValueHolder2. A failure resumes it with either
 * ErrorMessage4 or NullStatus, depending on the status code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.loading.AppVersions
import com.garvario.mymobione.network.ReturnCode
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AppVersionCallback(responseType: AppVersionsResponseType,
                         val continuation: CancellableContinuation<AbstractContainer<AppVersions>>) : RestfulCallback<AppVersions>(responseType){

    override fun onSuccess(data: AppVersions) {
        continuation.resume(ValueHolder2(data))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        val validCode = statusCode.getValidCode()
        val code = ReturnCode.SSLException
        // the code value of the SSL error is read by reflection
        val classKey = ClassKeySeed.value() xor (0x1216ad02 xor 0xd9cd4180.toInt())
        val returnCodeClass = Class.forName(ClassNameCipher.decodeClassName("", (classKey xor SharedKeySeed.value()).toShort()))
        val methodKey = SharedKeySeed.value() xor 0x34c316b0
        val getter = returnCodeClass.getMethod(MethodNameCipher.decodeMethodName("", (methodKey xor MethodKeySeed.value()).toShort()))
        // Reflection wraps any exception thrown by the getter in InvocationTargetException;
        // rethrowing its cause surfaces the getter's own exception instead.
        val value = try {
            getter.isAccessible = true
            getter.invoke(code)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Only a status whose valid code equals that value yields an error message; every other
        // failure resumes with NullStatus and carries no message.
        if (validCode == value as String?)
            continuation.resume(ErrorMessage4(statusCode.getValidMessage()))
        else continuation.resume(NullStatus)
    }
}
