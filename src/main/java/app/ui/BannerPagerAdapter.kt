/*
 * Supplies banner pages to a pager. Each page is inflated into the container and its image is
 * bound to a click callback and a Glide load with an error drawable and crossfade. submitBanners
 * sets the listener, delay and items, and must run before any page is clicked. When auto-play is
 * on, a coroutine in the activity's lifecycleScope waits, moves to the next page and then
 * schedules itself again. Touching the pager pauses this loop, and lifting the finger restarts it.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints.banner.BannerOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.ui.RandomSource3 as ResourceSeed

class BannerPagerAdapter : CouponPagerAdapter2<Banner>() {

    /**
     * Set by submitBanners. Clicking a bound page before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var source: BannerClickListener2
    /**
     * Pause between auto-advances. For example, playingSecs 5 gives 5000.
     */
    private var delayMillis: Long = 3000L
    private var autoScrollJob: Job? = null

    override fun createView(container: ViewGroup): View {
        // The page is inflated without a parent and then attached here, so it is already in the
        // container when returned.
        val view = View.inflate(container.context, 0x7f0c0171, null)
        container.addView(view)
        return view
    }

    override fun bindItem(view: View, item: Banner, position: Int): View {
        // If the view is missing or is not an ImageView, the safe cast gives null and the page is
        // returned unbound.
        val bannerImage = view.findViewById<View>(ResourceSeed.get() xor 0x489d5bce) as? ImageView
        return bannerImage?.apply {
            setOnClickListener {
                source.onBannerClick(item, position)
            }
            Glide.with(context)
                .load(item.imageUrl)
                .error(ResourceSeed.get() xor 0x489c5b1f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
        } ?: view
    }

    fun submitBanners(listener: BannerClickListener2, items: List<Banner>, bannerOptions: BannerOptions) {
        source = listener
        delayMillis = bannerOptions.playingSecs * 1000L
        setItems(items)
        notifyDataSetChanged()
        //自動輪播圖
        if (bannerOptions.isAutoPlay && items.size > 1) {
            getPager()?.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> cancelAutoScroll()
                    MotionEvent.ACTION_UP -> startAutoScroll()
                }
                // Returning false leaves the event to the pager, so manual swiping still works.
                false
            }
            startAutoScroll()
        }
    }

    private fun startAutoScroll() {
        (getPager()?.context as? ComponentActivity)?.let { activity ->
            autoScrollJob = activity.lifecycleScope.launchWhenResumed {
                delay(delayMillis)
                getPager()?.setCurrentItem(getCurrentPosition() + 1, true)
                startAutoScroll()
            }
        }
    }

    /** The gap between the banner pages, once the pager is attached. */
    fun setHorizontalSpacing(spacing: Int) {
        getPager()?.pageMargin = spacing
    }

    /**
     * Cancels only the most recently stored job.
     */
    fun cancelAutoScroll() {
        autoScrollJob?.cancel()
    }
}
