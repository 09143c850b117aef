/*
 * Shows a list of system announcements one at a time in a title-less dialog with a transparent
 * window background, with controls to page back and forth. onCreate inflates the binding, sizes
 * the header, wires four click targets and renders the item at currentIndex. showNext and
 * showPrevious move that index within bounds and re-render, and each render calls updateButtons so
 * the visible controls match the position. Every step runs inside try blocks that log exceptions
 * to GarvarioLogger instead of rethrowing them.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.garvario.mymobione.R
import com.garvario.mymobione.data.systemannounce.SystemAnnounceItem
import com.garvario.mymobione.utils.GarvarioLogger

class AnnounceDialog(
    context: Context,
    private val announceItemList: List<SystemAnnounceItem>,
    @JvmField var onClickDone: View.OnClickListener,
    @JvmField var onClickSkipAll: View.OnClickListener
) : Dialog(context) {
    /**
     * Assigned in onCreate; the other methods read it, and they are only reached through listeners
     * set there.
     */
    private lateinit var binding: LinearLayoutBinding2
    /**
     * Index into announceItemList of the item on screen; showNext and showPrevious keep it between
     * 0 and size - 1.
     */
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Feature 1 removes the title bar; it has to be requested before setContentView runs.
        requestWindowFeature(1)
        // Color 0 is fully transparent, so only the inflated layout's own background is visible.
        window?.setBackgroundDrawable(ColorDrawable(0))

        binding = ViewBinders13.inflateLinearLayoutBinding(layoutInflater)
        setContentView(binding.root)

        try {
            // The margin is applied on both sides, so a 1080 px wide screen with a 48 px margin
            // gives a header width of 1080 - 96 = 984 px.
            val margin = context.resources.getDimensionPixelSize(R.dimen.dialog_margin) * 2
            val width = context.resources.displayMetrics.widthPixels - margin
            binding.headerLayout.layoutParams.width = width

            binding.titleText.setOnClickListener { DoneClickHandler.onDoneClick(this, it) }

            binding.unitText.setOnClickListener { ViewBindingFactory6.handleDismissClick(this, it) }

            // labelText pages forward and valueText pages back; updateButtons decides which of
            // them are visible.
            binding.labelText.setOnClickListener { showNext() }

            binding.valueText.setOnClickListener { showPrevious() }

            showCurrentItem()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    private fun showCurrentItem() {
        try {
            // An empty list makes this lookup throw; the outer catch logs it, and no text or
            // button state is set.
            val item = announceItemList[currentIndex]
            try {
                binding.footerView.text = item.title
                binding.noteText.text = item.content
                // Runs after every text change so the visible controls follow the new index.
                updateButtons()
            } catch (innerException: Exception) {
                GarvarioLogger.loge(innerException)
            }
        } catch (outerException: Exception) {
            GarvarioLogger.loge(outerException)
        }
    }

    private fun showNext() {
        if (currentIndex < announceItemList.size - 1) {
            currentIndex++
            showCurrentItem()
        }
    }

    private fun showPrevious() {
        if (currentIndex > 0) {
            currentIndex--
            showCurrentItem()
        }
    }

    private fun updateButtons() {
        try {
            val size = announceItemList.size
            val gone = View.GONE
            val visible = View.VISIBLE
            try {
                // The single-item case is tested first, so the later branches only see lists of
                // two or more. With two items, index 0 hits the first-page case and index 1 the
                // last-page case, so the else branch only covers middle items.
                when {
                    // One item: only dividerView and titleText are shown, with no paging or
                    // unitText control.
                    size == 1 -> {
                        binding.dividerView.visibility = visible
                        binding.titleText.visibility = visible
                        binding.unitText.visibility = gone
                        binding.labelText.visibility = gone
                        binding.valueText.visibility = gone
                    }

                    // First of several: forward (labelText) and unitText are shown, and back is
                    // hidden.
                    announceItemList.size > 1 && currentIndex == 0 -> {
                        binding.labelText.visibility = visible
                        binding.unitText.visibility = visible
                        binding.dividerView.visibility = gone
                        binding.titleText.visibility = gone
                        binding.valueText.visibility = gone
                    }

                    // Last of several: titleText replaces forward, and back stays visible.
                    announceItemList.size > 1 && currentIndex == announceItemList.size - 1 -> {
                        binding.titleText.visibility = visible
                        binding.valueText.visibility = visible
                        binding.labelText.visibility = gone
                        binding.unitText.visibility = gone
                        binding.dividerView.visibility = gone
                    }

                    else -> {
                        // Middle item: only the back and forward controls are shown.
                        binding.labelText.visibility = visible
                        binding.valueText.visibility = visible
                        binding.titleText.visibility = gone
                        binding.unitText.visibility = gone
                        binding.dividerView.visibility = gone
                    }
                }
            } catch (innerException: Exception) {
                GarvarioLogger.loge(innerException)
            }
        } catch (outerException: Exception) {
            GarvarioLogger.loge(outerException)
        }
    }
}
