/*
 * Captures BasicRestfulObjectResponse<LotteryResult> as a full generic type so Gson can
 * deserialize it despite erasure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.lottery.data.LotteryResult
import com.google.gson.reflect.TypeToken

class LotteryResultTypeToken : TypeToken<BasicRestfulObjectResponse<LotteryResult>>()
