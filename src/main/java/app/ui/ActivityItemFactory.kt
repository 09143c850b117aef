/*
 * Builds a row in code: a thin coloured bar with 36dp start and end margins, inside a
 * RelativeLayout 33dp tall that spans the parent's width, and wraps that container in a
 * BrandHeaderViewHolder. The bar's height, layout rule and colour resource are each derived at
 * runtime by XOR of a seed-source value with a fixed constant.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat

object ActivityItemFactory {

    fun create(viewGroup: ViewGroup): BrandHeaderViewHolder {
        val context: Context = viewGroup.context
        val view = View(context)
        val context2 = view.context
        // the line height, rule and colour values are kept masked
        val heightMask = -0x5bfff1a1
        val colorMask = -0x7ae208d8
        // The XOR result is reinterpreted as the bits of a Float, and that Float is the dp value
        // passed to ViewHelper.dipToPixels.
        val dipToPixels = ViewHelper.dipToPixels(context2, Float.fromBits(RandomSource.getSeedInt() xor heightMask))
        val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
        val layoutParams = RelativeLayout.LayoutParams(matchParent, dipToPixels)
        val ruleMask = -0x647ff1ae
        layoutParams.addRule(RandomSource.getSeedInt() xor ruleMask)
        view.setBackgroundColor(ContextCompat.getColor(view.context, RandomSource2.nextInt2() xor colorMask))
        val context3 = view.context
        val dipToPixels2 = ViewHelper.dipToPixels(context3, 36f)
        layoutParams.setMarginStart(dipToPixels2)
        layoutParams.setMarginEnd(dipToPixels2)
        view.layoutParams = layoutParams
        val relativeLayout = RelativeLayout(viewGroup.context)
        val context4 = relativeLayout.context
        val dipToPixels3 =  ViewHelper.dipToPixels(context4, 33f)
        relativeLayout.layoutParams = RelativeLayout.LayoutParams(matchParent, dipToPixels3)
        // The bar is the container's only child, so the holder's root view is the container.
        relativeLayout.addView(view)
        return BrandHeaderViewHolder(relativeLayout)
    }
}
