/*
 * Subclassing TypeToken keeps BasicRestfulObjectResponse<TransactionItem> available at runtime, so
 * Gson can deserialize into that generic type.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItem
import com.google.gson.reflect.TypeToken

class TransactionResponseTypeToken: TypeToken<BasicRestfulObjectResponse<TransactionItem>>()
