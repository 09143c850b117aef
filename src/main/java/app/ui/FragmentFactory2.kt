/*
 * Creates a PagerTabsFragment whose arguments hold the tab position under a key decoded from two
 * runtime values.
 */
package app.ui

import android.os.Bundle

object FragmentFactory2 {


    fun newFragment(position: Int): PagerTabsFragment {
        val tabsFragment = PagerTabsFragment()

        val bundle =  Bundle()
        val seed = RandomSource3.nextInt3()
        // The form (~a & b) | (~b & a) is a xor b; the key expression applies it again with the
        // second runtime value.
        val mask = ((-932463294).inv() and seed) or (seed.inv() and 0xC86BBD42.toInt())
        val key = RandomSource.getSeedInt()
        bundle.putInt(KeyDecoder.decodeKey("", ((mask.inv() and key) or (key.inv() and mask)).toShort()), position)
        tabsFragment.arguments = bundle

        return tabsFragment
    }
}
