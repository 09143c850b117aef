/*
 * Supplies the fragments of a ViewPager2 with one page per TripProductPageType value: position 0
 * yields UsePointsFragment, position 1 yields OnPrevTab, and any other position throws. The two
 * find methods look up instances of those fragment types already attached to the FragmentManager
 * the adapter was built with, so callers can reach the pages without holding references to them.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garvario.mymobione.home.creditcard.trip.TripProductPageType

// 旅遊頁面 ViewPager 適配器
class TripPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The count follows the enum, so if it has more than two values, positions beyond 1 are
     * reachable and createFragment throws for them.
     */
    override fun getItemCount(): Int = TripProductPageType.values().size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> UsePointsFragment()
            1 -> OnPrevTab()
            else -> {
                val builder = StringBuilder()
                builder.append(run {
                    val first = FxG.iq() xor 0xcb3ce54b.toInt()
                    val seed = FxG.iq()
                    val second = (seed or 0xcb3cd6ae.toInt()) and (seed.inv() or (-885205330).inv())
                    val shiftSeed = UTG.HJ()
                    // (a or b) and (a.inv() or b.inv()) equals a xor b; toShort followed by toInt
                    // keeps the low 16 bits sign-extended, so 0x18000 becomes -32768.
                    val shift = ((shiftSeed or first) and (shiftSeed.inv() or first.inv())).toShort().toInt()
                    val factorSeed = UTG.HJ()
                    val factor = ((second.inv() and factorSeed) or (factorSeed.inv() and second)).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = sJG("")
                    var count = 0
                    while (cursor.UrG()) {
                        val point = cursor.NrG()
                        val codec = uxG.OA(point)
                        val decoded = codec.gXG(point)
                        // Each character's offset grows with its index: step is count times
                        // factor, combined by xor with shift, and the result is subtracted from
                        // the decoded value.
                        val step = count * factor
                        codes[count] = codec.xXG(decoded - ((step or shift) and (step.inv() or shift.inv())))
                        count++
                    }
                    String(codes, 0, count)
                }).append(position)
                builder.append(run {
                    val seed = RandomSource.getSeedInt()
                    val mask = (0x4e2e2476 or 0xb435b15b.toInt()) and (1311646838.inv() or (-1271549605).inv())
                    val mix = 0x5832504b xor 0xb1bd5a3
                    val secondMask = (mix or 0x5329e4a8) and (mix.inv() or 1395254440.inv())
                    val first = (vU.eo() xor ((seed or mask) and (seed.inv() or mask.inv()))).toShort()
                    val base = vU.eo()
                    mxE.QU("", first, ((secondMask.inv() and base) or (base.inv() and secondMask)).toShort())
                }).append(TripProductPageType.values().size)
                val message = builder.append(run {
                    val seed = FxG.iq()
                    val first = ((-885226130).inv() and seed) or (seed.inv() and 0xcb3c856e.toInt())
                    val mix = (1403718952.inv() and 0x2612f450) or (638776400.inv() and 0x53ab0d28)
                    val second = (mix or 0x75b9c7d3) and (mix.inv() or 1975109587.inv())
                    val shiftSeed = SgG.zp()
                    val shift = ((shiftSeed or first) and (shiftSeed.inv() or first.inv())).toShort().toInt()
                    val factorSeed = SgG.zp()
                    val factor = ((factorSeed or second) and (factorSeed.inv() or second.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = sJG("")
                    var count = 0
                    while (cursor.UrG()) {
                        val point = cursor.NrG()
                        val codec = uxG.OA(point)
                        val decoded = codec.gXG(point)
                        val step = count * factor
                        // This follows the same per-character scheme as the first piece, but the
                        // xor of step and shift is added instead of subtracted.
                        codes[count] = codec.xXG(((shift.inv() and step) or (step.inv() and shift)) + decoded)
                        count++
                    }
                    String(codes, 0, count)
                }).toString()
                throw RuntimeException(message)
            }
        }
    }

    /**
     * Returns null until the ViewPager2 has created and attached that page; if several instances
     * are attached, the first in list order wins.
     */
    fun findInfoFragment(): UsePointsFragment? {
        return fragmentManager.fragments.firstOrNull { it is UsePointsFragment } as? UsePointsFragment
    }

    fun findDetailFragment(): OnPrevTab? {
        return fragmentManager.fragments.firstOrNull { it is OnPrevTab } as? OnPrevTab
    }
}
