/*
 * A named subclass keeps the full generic response type for Gson to read at run time despite
 * erasure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.creditcard.TreePointCardStatus
import com.google.gson.reflect.TypeToken

class TreePointCardStatusToken internal constructor() :
    TypeToken<BasicRestfulObjectResponse<TreePointCardStatus>>()
