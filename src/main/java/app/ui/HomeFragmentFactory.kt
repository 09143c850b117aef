package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.garvario.mymobione.home.home.HomeFragmentData
import com.garvario.mymobione.home.home2.HomeFragment

/**
 * Fragment create factory.
 * Factory method.
 *
 *  [HomeFragment], [com.garvario.mymobione.home.home.HomeFragmentData]
 */
class HomeFragmentFactory private constructor() {

    companion object {
        /**
         * 建立新的 [HomeFragment] 實體，並協助將 [homeFragmentData] (若有) 轉換為 Bundle 後作為自身的引數。
         */
        fun newInstance(homeFragmentData: HomeFragmentData?) =
            HomeFragment().apply {
                homeFragmentData?.let {
                    // Change params to arguments
                    // 將參數性質的物件，改為傳值至 Fragment 的引數
                    arguments = toBundle(it)
                }
            }

        fun toBundle(homeFragmentData: HomeFragmentData) =
            Bundle().apply {
                // 將資料轉為 parcelable 物件，並放入 bundle
                putParcelable(
                    StringCipher.decode("", ((KeySeed.value() xor (0x0b279acd xor 0x90a7e85e.toInt())) xor KeyMask.value()).toShort()),
                    homeFragmentData as Parcelable
                )
            }
    }
}
