/*
 * Subclassing TypeToken keeps the generic type BasicRestfulObjectResponse<Inviter> available to
 * Gson at runtime.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.invite.Inviter
import com.google.gson.reflect.TypeToken

class InviterResponseType2 internal constructor() : TypeToken<BasicRestfulObjectResponse<Inviter>>()
