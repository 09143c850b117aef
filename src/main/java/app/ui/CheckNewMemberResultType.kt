/*
 * Captures the full generic response type so Gson can deserialize it despite runtime type erasure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.register.CheckCanBeNewMemberResult
import com.google.gson.reflect.TypeToken

internal class CheckNewMemberResultType : TypeToken<BasicRestfulObjectResponse<CheckCanBeNewMemberResult>>()
