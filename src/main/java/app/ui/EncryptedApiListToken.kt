/*
 * Captures the full generic response type at runtime so that Gson can parse this wrapped encrypted
 * list.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.loading.EncryptedApiListResponse
import com.google.gson.reflect.TypeToken

internal class EncryptedApiListToken : TypeToken<BasicRestfulObjectResponse<EncryptedApiListResponse>>()
