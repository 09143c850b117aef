package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.response.home.BestSellsZone
import com.google.gson.reflect.TypeToken

/** The best-sells zones' list answer that the home page's use-points request reads. */
class UsePointsParser : TypeToken<BasicRestfulListResponse<BestSellsZone>>()
