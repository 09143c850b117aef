/*
 * Captures the generic type of a restful object response wrapping an agreement status, for Gson.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.creditcard.AgreementStatus
import com.google.gson.reflect.TypeToken

class AgreementStatusToken : TypeToken<BasicRestfulObjectResponse<AgreementStatus>>()
