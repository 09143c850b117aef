/*
 * Handles the best-sells zone list result for HomeViewModel. Both outcomes first log a decoded
 * screen event through trackScreen and then publish to bannerData. A non-empty list becomes a
 * ZoneSelection holding the list, its first zone and the view model's member type; an empty list
 * or a failure becomes EmptyItem4.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulListResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.home.BestSellsZone
import com.google.gson.reflect.TypeToken

class BestSellsCallback(
    type: TypeToken<BasicRestfulListResponse<BestSellsZone>>,
    private val viewModel: HomeViewModel
) : ListResponseHandler<BestSellsZone>(type) {

    override fun onSuccess(response: List<BestSellsZone>) {
        viewModel.trackScreen(
            PairKeyCipher.decode("", 0x7A77.toShort(), 0x2AAB.toShort())
        )
        // This check keeps first() from throwing on an empty list.
        if (!response.isNullOrEmpty()) {
            viewModel.bannerData.value =
                ZoneSelection(
                    response,
                    response.first(),
                    viewModel.memberType
                )
        } else {
            viewModel.bannerData.value = EmptyItem4
        }
    }

    override fun onFailure(error: MMOStatusCode) {
        viewModel.trackScreen(SingleKeyCipher.decode("", 0x1CA1.toShort()))
        viewModel.bannerData.value = EmptyItem4
    }
}
