/*
 * Drives a VIP banner section: it binds VIP services, an error or a hidden state into a
 * RecyclerView, and rotates banner images between two stacked ImageViews. bindData installs a
 * fresh ItemAdapter on every call, then branches on the state type. updateState always discards
 * the old countdown first, so each BannerPager gets a timer sized to its own playing time. The
 * countdown, the running flag and autoScrollEnabled are shared by updateState, startTimer and
 * stopTimer.
 */
package app.ui

import android.view.View
import android.os.CountDownTimer
import android.widget.ImageView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garvario.mymobione.data.response.usepoints.vip.VipService

class VipBannerController(
    private val binding: VipBannerBinding,
    private val itemListener: VipCallback
) {
    /**
     * Set by startTimer and never cleared in this class, not even by stopTimer.
     */
    internal var autoScrollEnabled = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Keeps startTimer from starting the same countdown twice; only stopTimer clears it.
     */
    private var running = false

    companion object {
        private const val ANIMATION_DURATION_MS = 1200L
    }

    /**
     * With no arguments, a new controller shows the placeholder image and an empty, visible list.
     */
    init {
        binding.list.addItemDecoration(LeadingItemOffsetDecoration())
        updateState()
        bindData()
    }

    fun bindData(state: VipState? = null) {
        binding.group.setVisibility(View.VISIBLE)
        binding.emptyState.setVisibility(View.GONE)

        val adapter = ItemAdapter(itemListener)
        binding.list.setAdapter(adapter)

        if (state is VipServiceList) {
            val iterable: Iterable<VipService> = state.getVipServices()
            // Presized to the element count when it is known, otherwise to 10.
            val collection: MutableList<VipServiceState> = ArrayList(if (iterable is Collection<*>) iterable.size else 10)

            for (service in iterable) {
                collection.add(VipServiceState(service))
            }

            adapter.setItems(collection)

            val recyclerView = binding.list
            val layoutManager = recyclerView.layoutManager
            val manager: StaggeredGridLayoutManager?

            if (layoutManager is StaggeredGridLayoutManager) {
                manager = layoutManager
            } else {
                manager = null
            }

            if (manager != null) {
                // Runs only with a StaggeredGridLayoutManager and places item 0 at the negated
                // horizontal offset, e.g. -300 for an offset of 300 px.
                manager.scrollToPositionWithOffset(0, -recyclerView.computeHorizontalScrollOffset())
            }
        } else {
            val isError = state is StatusCodeHolder3
            val invisible = 4

            // An error hides the group but keeps its layout space, then shows the status's popup
            // message in the empty state.
            if (isError) {
                binding.group.setVisibility(invisible)
                binding.emptyState.setVisibility(View.VISIBLE)
                binding.primaryText.setText((state as StatusCodeHolder3).getCurrentStatus().getValidPopupMessage())
            } else if (state == NoneState6) {
                binding.group.setVisibility(invisible)
            }
        }
    }

    fun updateState(holder: AbstractHolder? = null) {
        // Cancels and drops the old countdown so startCountdown builds a new one for this pager.
        resetTimer()

        if (holder is BannerPager) {
            val view = getActiveImage()
            val pager: BannerPager = holder

            loadImage(view, pager.getCurrentImageUrl())
            startCountdown(pager)
            startTimer()
        } else {
            showPlaceholder()
        }
    }

    internal fun crossFadeImages() {
        // Both images animate over the same 1200 ms; which one counts as shown is read from the
        // icon's alpha at call time.
        val animator = getActiveImage().animate().alpha(0.0f)
        val duration = ANIMATION_DURATION_MS
        animator.setDuration(duration).start()
        getInactiveImage().animate()
            .alpha(java.lang.Float.intBitsToFloat(BitsGenerator.nextInt() xor 0x81459cf))
            .setDuration(duration).start()
    }

    // The shown image is the one whose alpha is above the threshold.
    private fun getActiveImage(): ImageView {
        val image: ImageView = if (binding.icon.getAlpha() > java.lang.Float.intBitsToFloat(OffsetGenerator.intOffset() xor 0xc51bf72b.toInt())) {
            binding.icon
        } else {
            binding.badge
        }

        return image
    }

    /**
     * Always the opposite of getActiveImage, so the two roles swap once the icon's alpha crosses
     * the threshold.
     */
    internal fun getInactiveImage(): ImageView {
        val view: ImageView = if (getActiveImage() == binding.icon) {
            binding.badge
        } else {
            binding.icon
        }

        return view
    }

    internal fun loadImage(view: ImageView, s: String?) {
        val request = ViewBindingFactory3.loadGlideRequest(view).load(s).transition(DrawableTransitionOptions.withCrossFade())
        // One drawable serves as both the placeholder and the error image.
        val placeholder = MaskGenerator.intMask() xor 0x256dd37b
        request.placeholder(placeholder).error(placeholder).into(view)
    }

    private fun resetTimer() {
        stopTimer()
        countDownTimer = null
    }

    private fun showPlaceholder() {
        val view: ImageView = getActiveImage()
        ViewBindingFactory3.loadGlideRequest(view).load(SeedGenerator.intSeed() xor 0xe4880f1e.toInt()).into(view)
    }

    // The countdown covers the playing time plus the cross-fade.
    private fun startCountdown(pager: BannerPager) {
        if (countDownTimer == null) {
            val duration = ANIMATION_DURATION_MS
            val playingMillis = pager.getPlayingMillis()
            // Built only when none exists; e.g. 3000 ms of playing time gives a 4200 ms countdown.
            countDownTimer = CountdownTicker3(this, pager, playingMillis + duration)
        }
    }

    fun startTimer() {
        // Set even if the countdown is already running; running becomes true even when no
        // countdown exists.
        autoScrollEnabled = true

        if (running) {
            return
        }

        countDownTimer?.start()
        running = true
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        running = false
    }
}
