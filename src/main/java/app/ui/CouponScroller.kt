/*
 * Smooth-scrolls the coupon list so a target item also clears the collapsing toolbar height of its
 * hosting CouponActivity.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import com.garvario.mymobione.coupon.CouponActivity
import com.garvario.mymobione.coupon.CouponListFragment

class CouponScroller(private val fragment: CouponListFragment, context: Context) : LinearSmoothScroller(context) {

    /**
     * Example: a base dy of 120 with toolbar height 80 gives 200, and -120 gives -200; a dy of 0
     * takes the second branch and becomes -80.
     */
    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
        val dy = super.calculateDyToMakeVisible(view, snapPreference)
        val backgroundY = (fragment.context as? CouponActivity)?.collapsingToolbarHieght ?: 0
        return if (dy > 0)
            dy + backgroundY
        else
            dy - backgroundY
    }
}
