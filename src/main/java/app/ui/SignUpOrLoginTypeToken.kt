/*
 * A Gson TypeToken that keeps the full generic response type, which type erasure would otherwise
 * lose when deserializing.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.member.SignUpOrLoginResponse
import com.google.gson.reflect.TypeToken

class SignUpOrLoginTypeToken : TypeToken<BasicRestfulObjectResponse<SignUpOrLoginResponse>>()
