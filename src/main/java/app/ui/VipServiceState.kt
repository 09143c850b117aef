/*
 * Item of view type 1 wrapping a VipService; toString puts a decoded label before the service text
 * and closes with a parenthesis.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints.vip.VipService

data class VipServiceState(val service: VipService) : ViewTypedItem2(1) {

    override fun toString(): String {
        val labelKey = RandomSource.getSeedInt() xor 0xFA1BA980.toInt()
        return LabelDecoder.decode("", (UiSeed.intSeed() xor labelKey).toShort()) +
                service.toString() + ')'
    }
}
