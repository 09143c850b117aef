/*
 * Gson TypeToken subclass that keeps the full type BasicRestfulObjectResponse<VerifyMemberType>
 * for parsing.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.login.VerifyMemberType
import com.google.gson.reflect.TypeToken

class VerifyMemberTypeToken : TypeToken<BasicRestfulObjectResponse<VerifyMemberType>>()
