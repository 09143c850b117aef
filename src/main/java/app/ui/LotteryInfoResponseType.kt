/*
 * A Gson type token that captures BasicRestfulObjectResponse<LotteryInfo>, so the generic argument
 * survives erasure during parsing.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.lottery.data.LotteryInfo
import com.google.gson.reflect.TypeToken

internal class LotteryInfoResponseType : TypeToken<BasicRestfulObjectResponse<LotteryInfo>>()
