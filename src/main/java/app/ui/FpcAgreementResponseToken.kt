/*
 * Gson TypeToken subclass that captures the full parameterized type
 * BasicRestfulObjectResponse<FPCAgreement>, so it survives erasure during deserialization.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.creditcard.FPCAgreement
import com.google.gson.reflect.TypeToken

class FpcAgreementResponseToken internal constructor() : TypeToken<BasicRestfulObjectResponse<FPCAgreement>>()
