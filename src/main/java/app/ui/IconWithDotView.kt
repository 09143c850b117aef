/*
 * Builds a compound view from an inflated layout binding and sets it up from XML styled
 * attributes: the enabled state of the logo image and label, whether the dot icon shows, the logo
 * image and the label text. Every constructor goes through initViews, which inflates first and
 * then reads the attributes, because each setter writes into binding views. The public setters
 * change the same views at runtime.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvario.mymobione.R
import app.ui.NativeSeedHolder as SeedSource

class IconWithDotView : ConstraintLayout {
	/**
	 * Assigned in initViews on every constructor path, so reading it any earlier throws.
	 */
	private lateinit var binding: BannerItemBinding

	constructor(context: Context) : super(context) {
		initViews(context, null, 0, 0)
	}
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		initViews(context, attrs, 0, 0)
	}
	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		initViews(context, attrs, defStyleAttr, 0)
	}

	private fun initViews(
		context: Context,
		attrs: AttributeSet?,
		defStyleAttr: Int,
		defStyleRes: Int
	) {
		// Inflates into this view as parent and attaches the result, so it must run before
		// applyAttributes uses the binding.
		binding = LayoutBinder.inflatePanelIntoGroup(LayoutInflater.from(context), this, true)
		applyAttributes(context, attrs, defStyleAttr, defStyleRes)
	}

	private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
		val obtainStyledAttributes = context.obtainStyledAttributes(
			attrs,
			R.styleable.MMOIconWithDotView, defStyleAttr, defStyleRes
		)
		val indexCount = obtainStyledAttributes.indexCount
		var j: Int = 0
		// Walks only the attributes actually set, so unset ones leave the inflated defaults
		// untouched.
		while (j < indexCount) {
			val index = obtainStyledAttributes.getIndex(j)
			if (index == 0) {
				setEnabledState(obtainStyledAttributes.getBoolean(index, false))
			} else if (index == 1) {
				setDotVisible(obtainStyledAttributes.getBoolean(index, false))
			} else if (index == 2) {
				setIconResource(obtainStyledAttributes.getResourceId(index, 0))
			} else if (index == (RandomSource2.nextInt2() xor 0x342405d8)) {
				// the text attribute's index is derived from a runtime key
				val string = obtainStyledAttributes.getString(index)
				binding.labelText.text = string
			}
			j++
		}
		// Released once after the loop, and the array must not be read after this.
		obtainStyledAttributes.recycle()
	}

	fun setEnabledState(enabled: Boolean) {
		binding.logoImage.isEnabled = enabled
		binding.labelText.isEnabled = enabled
	}

	fun setDotVisible(visible: Boolean) {
		val imageView = binding.iconImage
		// the hidden visibility value is derived from a runtime key
		val visibility = if (visible) 0 else SeedSource.nextSeed() xor 0xcb3ceabc.toInt()
		imageView.visibility = visibility
	}

	fun setIconResource(resId: Int) {
		binding.logoImage.setImageResource(resId)
	}

	fun setText(text: String) {
		binding.labelText.text = text
	}
}
