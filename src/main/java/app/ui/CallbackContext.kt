package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.google.gson.reflect.TypeToken

/** The type token of the redemption code's answer: the tree points as text. */
class CallbackContext : TypeToken<BasicRestfulObjectResponse<String>>()
