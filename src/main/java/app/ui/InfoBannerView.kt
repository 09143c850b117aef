/*
 * A LinearLayout that inflates a two-label binding as its child and shows a title string resource
 * plus optional extra text. Every constructor goes through initView, so binding is set before
 * updateMessage can be called. updateMessage delegates to bindTitleAndMessage, which switches
 * between showing a divider and showing the extra text, and colours that text by its prefix.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

class InfoBannerView : LinearLayout {
    /**
     * Set in initView from each constructor; lateinit because the assignment happens after the
     * super constructor runs.
     */
    private lateinit var binding: TwoLabelBinding

    constructor(context: Context)
            : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = ViewBinders.inflate(LayoutInflater.from(context))

        // The inflated root becomes a child of this view rather than replacing it.
        addView(binding.root)
    }

    /**
     * 更新 InfoBanner 訊息
     *
     * - 附加說明為空時顯示分隔線並隱藏附加說明
     * - 反之則隱藏分隔線，顯示附加說明並依其開頭決定文字顏色
     *
     * @param textRes 標題文字資源
     * @param dependText 附加說明
     */
    fun updateMessage(@androidx.annotation.StringRes textRes: Int, dependText: String?) {
        bindTitleAndMessage(textRes, dependText)
    }

    private fun bindTitleAndMessage(@androidx.annotation.StringRes textRes: Int, dependText: String?) {
        with(binding) {
            valueText.setText(textRes)
            // Null, empty or whitespace-only text counts as absent, so "  " shows the divider and
            // hides titleText; in the else branch dependText is smart-cast to non-null.
            if (dependText.isNullOrBlank()) {
                divider.visibility = View.VISIBLE
                titleText.visibility = View.GONE
            } else {
                divider.visibility = View.GONE
                titleText.visibility = View.VISIBLE
                // The shown text is the formatter's output, while the colour test below checks the
                // raw dependText.
                titleText.text = DateNumberFormatter.formatNumber(dependText)
                // 文字顏色資源 ID 於執行期計算
                val textColorRes = if (dependText.startsWith(
                        LayoutBinder.decryptText(
                            "",
                            (TextKeySeed.value() xor (ColorKeySeed.value() xor 0xfa1bf6be.toInt())).toShort()
                        )
                    )
                ) {
                    ColorKeySeed.value() xor 0x851df732.toInt()
                } else {
                    ToneKeySeed.value() xor 0x489259c1
                }
                // ContextCompat.getColor resolves the ID against the view's context, so either
                // branch must yield a colour resource.
                titleText.setTextColor(ContextCompat.getColor(titleText.context, textColorRes))
            }
        }
    }
}
