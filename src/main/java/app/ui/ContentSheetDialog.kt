/*
 * Shows a bottom sheet whose card layout is inflated in the constructor, so binding is ready
 * before onCreate calls setupSheet. setupSheet opens the sheet fully expanded, narrows the card to
 * the screen width minus a margin, and fits the height after the first layout pass. Scroll
 * changes, subtitle clicks and dismissal are each handed to a helper together with this dialog.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.SeedGenerator as OffsetProvider

class ContentSheetDialog(
    context: Context,
    sheetData: CompletionListener
) : BottomSheetDialog(context, 0x7f130127) {
    lateinit var binding: CardLayoutBinding
    var sheetData: CompletionListener = sheetData

    init {
        // Inflating in init rather than in onCreate means binding is set as soon as the dialog is
        // constructed.
        binding = LayoutBindings5.inflateSheet(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSheet()
        setOnDismissListener { dialog ->
            // 執行後續動作
            ViewBindingHelper4.completeOnDismiss(this, dialog)
        }
    }

    private fun setupSheet() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, dragging down hides the sheet instead of stopping at the peek
        // height.
        behavior.skipCollapsed = true

        val cardView = binding.card

// 取得螢幕寬度
        val screenWidth = cardView.context.resources.displayMetrics.widthPixels
        // The margin is given in dp and converted to pixels, so the gap beside the card scales
        // with screen density.
        val margin = ViewHelper.dipToPixels(
            cardView.context,
            Float.fromBits(
                OffsetProvider.offset() xor (0x2eabbda1 xor 0xf7bdb3fe.toInt())
            )
        )

// 修改 CardView 寬度
        val params = cardView.layoutParams as ConstraintLayout.LayoutParams
        params.width = screenWidth - margin
        cardView.requestLayout() // 確保 layout 更新

// 呼叫手動調整高度的方法
        val rootLayout = binding.root  // 根視圖
        // Posting delays the fit until the root has been measured, so it works from real sizes
        // rather than zeros.
        rootLayout.post {
            LayoutBindings3.fitHeightToScreen(rootLayout, this)
        }
        val scrollView = binding.scrollView

        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { scrolledView, scrollX, scrollY, oldScrollX, oldScrollY ->
            BrandBindings.updateScrollState(this, scrolledView, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        binding.subtitle.setOnClickListener { view ->
            // 執行點擊事件後的操作
            ViewBinders7.dismissDialog(this, view)
        }
    }

    companion object {
        @JvmStatic
        fun closeSheet(bottomSheetDialog: ContentSheetDialog) {
            ViewBindingFactory.updateScrollState(bottomSheetDialog)
        }
    }
}
