/*
 * Receives the VIP status result from the user data source and forwards it to HomeViewModel. Both
 * outcomes record a screen event, with a name decoded from 16-bit keys, and then reload the banner
 * from config. Only success refreshes VIP state.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.vip.VipStatus
import com.garvario.mymobione.data.response.vip.source.MMOUserDataSource

class VipStatusCallback internal constructor(private val presenter: HomeViewModel) : MMOUserDataSource.VipStatusListener {
    override fun onSuccess(response: VipStatus) {
        presenter.trackScreen(StringCipher.decode("", (FieldSeed.current() xor 0xffff9381.toInt()).toShort()))
        if (presenter.updateVipStatus()) {
            // Runs only when updateVipStatus returns true. The lambda copies the current info,
            // changing just isVip to the value read after the update.
            presenter.updateVipInfo { copy(isVip = presenter.isVip) }
        }
        presenter.loadBannerFromConfig()
    }

    override fun onError(mmoStatusCode: MMOStatusCode) {
        val firstSeed = MethodSeed.current()
        val secondSeed = MethodSeed.current()
        presenter.trackScreen(
            DualKeyCipher.decode(
                "",
                (secondSeed xor 0x4a00).toShort(),
                (MethodSeed.current() xor (firstSeed xor 0x783e70f4)).toShort()
            )
        )
        presenter.loadBannerFromConfig()
    }
}
