package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductDisplayData

object RedeemTripFragmentFactory {

    fun newInstance(tripProductData: RedeemTripProductDisplayData) = RedeemProductFragment().apply {
        val bundle = Bundle()
        val parcelable = tripProductData as Parcelable
        val keyBase = (0x38c34451 xor 0x55512d22) xor 1838286462
        val key = (keyBase xor SeedKeeper.seed()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasMore()) {
            val ch = cursor.next()
            val mapper = CharMapper.of(ch)
            codes[length] = mapper.fromValue((key.toInt() xor length) + mapper.toValue(ch))
            length++
        }
        bundle.putParcelable(String(codes, 0, length), parcelable)
        arguments = bundle
    }
}
