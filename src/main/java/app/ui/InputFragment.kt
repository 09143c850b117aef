/*
 * Fragment whose view binding exists only between onCreateView and onDestroyView, so
 * requireBinding works only in that window. Once the view exists, a layout listener is attached to
 * progressView. updateVisibility shows or hides the divider by scroll position and keeps a scroll
 * listener only while the content overflows. A title click logs the title text and asks the
 * registered listener to refresh.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class InputFragment : Fragment() {

    private var binding: LoadingLayoutBinding? = null

    private var listener: Refreshable2? = null
    private val layoutListener = OneShotLayoutListener(this)
    private val visibilityListener = VisibilityController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BindingFactory5.inflateProgress(layoutInflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().titleText.setOnClickListener { onSaveClicked(it) }
        attachLayoutListener()
    }

    override fun onResume() {
        super.onResume()
        // Tracking and the rating prompt run only when the host reports this fragment as current.
        // The cast throws if the host is not a RewardsHostActivity.
        if ((requireActivity() as RewardsHostActivity).isCurrentFragment(this)) {
            AnalyticsTracker.getInstance().trackScreen(this)
            BroadcastListener.getInstance().openRatingPrompt()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, requireBinding throws, so no view access may happen once the view is
        // destroyed.
        binding = null
    }

    private fun attachLayoutListener() {
        requireBinding().progressView.addOnLayoutChangeListener(layoutListener)
        // Requesting a layout triggers a new pass, so the listener just added can run without
        // waiting for other changes.
        requireBinding().progressView.requestLayout()
    }

    private fun onSaveClicked(view: View) {
        AnalyticsTracker.getInstance()
            .logEvent(
                ViewBindingFactory5.decodeText("", (RuntimeSeed.next() xor (0x647c38c6 xor 0x50bf008d) xor RuntimeSeed.next()).toShort()),
                requireBinding().titleText.text.toString()
            )
        listener?.onRefresh()
    }

    fun requireBinding(): LoadingLayoutBinding {
        return binding!!
    }

    fun updateVisibility() {
        if (requireBinding().progressView.hasOverflow()) {
            when {
                // With overflow, the divider is visible at the top, gone at the bottom and visible
                // in between. For example, a list scrolled fully down hides it.
                requireBinding().progressView.isAtTop() -> requireBinding().divider.setVisibility(
                    View.VISIBLE
                )
                requireBinding().progressView.isAtBottom() -> requireBinding().divider.setVisibility(
                    View.GONE
                )
                else -> requireBinding().divider.setVisibility(View.VISIBLE)
            }
            requireBinding().progressView.setScrollListener(visibilityListener)
        } else {
            requireBinding().divider.setVisibility(View.GONE)
            requireBinding().progressView.setScrollListener(null)
        }
    }

    fun setListener(l: Refreshable2) {
        listener = l
    }
}
