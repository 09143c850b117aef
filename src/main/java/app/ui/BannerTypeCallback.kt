package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken

/** Type token of the home's banner type answer: the type's name. */
class BannerTypeParser : TypeToken<BasicRestfulObjectResponse<String>>()

/**
 * Posts the home's banner type to [viewModel] and lets its request go again. The request's key is
 * a hidden name, as its siblings' (BestSellsCallback) are: it comes out empty here as there.
 */
class BannerTypeCallback(type: BannerTypeParser, private val viewModel: HomeViewModel) : RestfulCallback<String>(type) {
    override fun onSuccess(response: String) {
        viewModel.trackScreen("")
        viewModel.bannerTypeData.value = DisplayValue(response)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.trackScreen("")
    }
}
