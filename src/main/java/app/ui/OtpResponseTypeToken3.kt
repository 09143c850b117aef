/*
 * A Gson TypeToken subclass that keeps the full generic type BasicRestfulObjectResponse<Otp>
 * available at runtime for parsing.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.login.Otp
import com.google.gson.reflect.TypeToken

class OtpResponseTypeToken3 internal constructor() : TypeToken<BasicRestfulObjectResponse<Otp>>()
