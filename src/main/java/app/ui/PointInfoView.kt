/*
 * Shows a point's title in one of three modes: a plain title, a shimmer placeholder, or an empty
 * title with dividers. Each mode sets the shimmer and divider visibility, then rewrites the title
 * text and its start and end drawables through updateText. The active flag, set earlier with
 * setActive, only decides whether show() adds the end drawable, since the shimmer and divider
 * modes always pass false. showLink is separate: it fills the content area with a clickable span
 * that forwards to a listener.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garvario.mymobione.R
import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.utils.GarvarioLogger
import app.ui.MersenneTwister as KeyTable

class PointInfoView : ConstraintLayout {
    /**
     * Starts as true, so show() adds the end drawable unless setActive(false) was called first.
     */
    private var active = true

    private lateinit var binding: PointInfoViewBinding

    constructor(context: Context) : super(context) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        bindViews()
    }

    /**
     * Every constructor calls this, so binding is set before any other method uses it; passing
     * true attaches the inflated layout as children of this view.
     */
    private fun bindViews() {
        binding =
            BindingInflater.inflatePointInfoView(LayoutInflater.from(context), this, true)
    }

    fun setSubtitle(subtitle: Int) {
        binding.subtitleText.setText(subtitle)
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun show(type: PointType, title: String) {
        setShimmerVisible(false)
        setDividersVisible(false)
        updateText(type, title, active)
    }

    fun setContentVisible(visible: Boolean) {
        binding.contentBinding.root.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun showShimmer(type: PointType) {
        setShimmerVisible(true)
        setDividersVisible(false)
        // The title is empty while the shimmer shows, so hasTitle() returns false in this mode.
        updateText(type, "", false)
    }

    fun hasTitle(): Boolean {
        // isBlank also treats a title of only whitespace as no title.
        return !binding.titleText.text.isBlank();
    }

    fun isContentVisible(): Boolean {
        return binding.contentBinding.root.visibility == View.VISIBLE;
    }

    fun showWithDividers(type: PointType) {
        updateText(type, "", false)
        setShimmerVisible(false)
        setDividersVisible(true)
    }

    fun showLink(listener: OnActionListener) {
        setContentVisible(true)
        // Any exception while building or applying the span is logged and swallowed, so the
        // content area stays visible with whatever text it had before.
        try {
            val spannable =
                SpanBuilder.of(context.getString(R.string.points_claim_tips))
                    .setText(context.getString(R.string.points_claim_tips_token))
                    .addSpan(
                        LinkSpan(
                            true,
                            ContextCompat.getColor(context, R.color.black),
                            ChainedAction( listener)
                        )

                    )
            spannable.applyTo(binding.contentBinding.messageView)
            // Without LinkMovementMethod the span's click is never dispatched; the transparent
            // highlight stops a coloured box appearing on tap.
            binding.contentBinding.messageView.movementMethod = LinkMovementMethod.getInstance()
            binding.contentBinding.messageView.highlightColor = Color.TRANSPARENT

        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    /**
     * No method here hides this divider again, because setDividersVisible only toggles the top and
     * middle dividers.
     */
    fun showBottomDivider() {
        binding.bottomDivider.visibility =
            View.VISIBLE
    }

    fun titleString(): String {
        return binding.titleText.text.toString()
    }

    private fun setShimmerVisible(visible: Boolean) {
        binding.shimmerLayout.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun setDividersVisible(visible: Boolean) {
        binding.topDivider.visibility =
            if (visible) View.VISIBLE else View.GONE
        binding.middleDivider.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun loadDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    private fun updateText(type: PointType, title: String, active: Boolean) {
        // C_FPC gets no start icon, and every other type gets the same drawable.
        val startDrawable = when (type) {
            PointType.C_FPC -> null
            else -> loadDrawable(0x7f080290)
        }
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            startDrawable,
            null,
            // the end drawable id is derived from a runtime key
            if (active) loadDrawable(KeyTable.seed() xor 0x073676f7) else null,
            null
        )
        binding.titleText.text = title
    }

}
