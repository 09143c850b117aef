/*
 * Gives a list a carousel effect: on each scroll, every visible child is faded and scaled by how
 * far its left edge sits past a centred slot, and when scrolling stops the carousel's transformer
 * is told. All view changes go through ScaleRecyclerView's static helpers, with the carousel
 * passed in.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * 輪播滑動監聽器
 * 監聽滑動事件並調整視圖縮放/透明度以實現輪播效果
 */
class CarouselScrollListener(private val carousel: ScaleRecyclerView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Fires only on reaching idle, and a null transformer is skipped.
            ScaleRecyclerView.getTransformer(carousel)?.onScrollIdle()
        }
    }

    override fun onScrolled(rv: RecyclerView, hd: Int, vd: Int) {
        val rc = rv.childCount
        // The first child's width sizes the centred slot, so an empty list returns early.
        val cw = rv.getChildAt(0)?.width ?: return
        // For a 1080-wide list and a 600-wide child, pr is 240.
        val pr = (rv.width - cw) / 2
        for (i in 0 until rc) {
            val v = rv.getChildAt(i)
            val l = v.left
            val sf = Float.fromBits(SeedMixer.mix() xor 0x645D83D6)
            val ms = 1f
            if (l <= pr) {
                var r = ms
                // Children wholly past the left margin keep r = 1. One at left 0 gets (240 - 0) /
                // 600 = 0.4, so it fades to 0.6.
                if (v.left > pr - v.width) r = (pr - v.left) * ms / v.width
                ScaleRecyclerView.fadeView(carousel, v, 1 - r)
                ScaleRecyclerView.scaleView(carousel, 1 - r * sf, v)
            } else {
                var r = 0f
                // Children starting beyond the right margin keep r = 0. One at left 600 gets (1080
                // - 240 - 600) / 600 = 0.4.
                if (v.left <= rv.width - pr) r = (rv.width - pr - v.left) * ms / v.width
                ScaleRecyclerView.fadeView(carousel, v, r)
                ScaleRecyclerView.scaleView(carousel, r * sf + Float.fromBits(SeedSalt.salt() xor 0x0B75EE5E), v)
            }
        }
    }
}
