/*
 * Collects factory functions that turn layouts into view-binding objects, plus a few small UI
 * helpers. Most inflaters follow one path: they inflate the layout detached, add the root to the
 * parent only when asked, then pass the root to a bind function that builds the binding. The bind
 * functions here look up each child by id and throw a NullPointerException naming the resource
 * when one is absent. Several layout ids are computed at runtime as an xor of a provider value and
 * a constant, and inflate fails if the result is not a valid layout.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Space
import androidx.core.view.ViewCompat
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.RandomSource2 as SaltProvider
import com.garvario.mymobione.R

object ViewBinders4 {

	/**
	 * With a null parent the root's layout attributes are not applied, and callers must add the
	 * root to a container themselves.
	 */
	fun inflateToolbarFrameBinding(inflater: LayoutInflater): ToolbarFrameBinding2 {
		return ViewBindingFactories2.inflateItemBinding(inflater, null, false)
	}

	/**
	 * A null view throws NullPointerException, while a view that is not a LinearLayout fails the
	 * cast with ClassCastException.
	 */
	fun bindLinearLayout(view: View?): LinearRootBinding3 {
		val root = view as LinearLayout? ?: throw NullPointerException("");
		return LinearRootBinding3(root)
	}

	fun inflateThreeTextBinding(inflater: LayoutInflater): ThreeTextBinding {
		return ViewBindingFactories2.inflateHeaderBinding(inflater, null, false)
	}

	fun inflateTripleTextBinding(inflater: LayoutInflater): TripleTextBinding {
		return ViewBindingFactories2.inflateRowBinding(inflater, null, false)
	}

	fun inflateToolbarLayoutBinding(inflater: LayoutInflater): ToolbarLayoutBinding2 {
		return ViewBindingFactories2.inflateCardBinding(inflater, null, false)
	}

	/**
	 * Inflating with attachToParent true would return the parent instead of the new view, so the
	 * root is inflated detached and added by hand. The parent is still passed so that its layout
	 * params apply. Asking for attachment with a null parent throws at parent!!.
	 */
	fun inflateTabPagerBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TabPagerBinding {
		val root = inflater.inflate(RandomSource.getSeedInt() xor 0x8517f64f.toInt(), parent, false)
		if (attachToParent) {
			parent!!.addView(root)
		}
		return ViewBinders10.bindTabPager(root)
	}

	fun inflateImageTextItemBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageTextItemBinding {
		val root = inflater.inflate(RandomSource3.nextInt3() xor 0x4898585c, parent, false)
		if (attachToParent) {
			parent!!.addView(root)
		}
		return ViewBinders10.bindImageTextViews(root)
	}

	/**
	 * Only one child is required: when the fixed id is found the root is cast to ConstraintLayout,
	 * otherwise throwMissingDivider reports the id.
	 */
	fun bindDividerCardBinding(view: View): DividerCardBinding {
		val id = 0x7f0907b3
		val dividerView = ViewBindings.findChildViewById<View?>(view, id)
		return dividerView?.let { v ->
			val root = view as ConstraintLayout
			DividerCardBinding(root, v)
		} ?: throwMissingDivider(view, id)
	}

	/**
	 * Returning Nothing lets this sit on the right of ?: inside an expression; getResourceName
	 * itself throws if the id is unknown.
	 */
	private fun throwMissingDivider(view: View, @IdRes id: Int): Nothing {
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("" + resourceName)
	}

	/**
	 * The binding from ViewBinders2 is used only for its root, which LayoutBinders10 binds again
	 * into a WebContentBinding.
	 */
	fun inflateWebContentBinding(inflater: LayoutInflater): WebContentBinding {
		return LayoutBinders10.bindWebContent(ViewBinders2.inflateWebContentBinding(inflater, null, false).root)
	}

	/**
	 * The return type is inferred from bindGuidelineLayout.
	 */
	fun inflateGuidelineLayoutBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = 0x7f0c01a1.let { res ->
		val view = inflater.inflate(res, parent, false)
		if (attachToParent) parent!!.addView(view)
		ViewBinders10.bindGuidelineLayout(view)
	}

	fun inflateOnboardingBinding(inflater: LayoutInflater): OnboardingBinding2 {
		return ViewBindingFactories2.inflateOptionBinding(inflater, null, false)
	}

	/**
	 * The layout id is SplitMixRandom.nextInt() xor a constant, evaluated on every call.
	 */
	fun inflateAvatarCardBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AvatarCardBinding = (SplitMixRandom.nextInt() xor 0x359508a1).let { res ->
		val view = inflater.inflate(res, parent, false)
		if (attachToParent) parent!!.addView(view)
		ViewBinders10.bindShapeableCard(view)
	}

	fun inflateTransactionDetailBinding(inflater: LayoutInflater): TransactionDetailBinding {
		return ViewBindingFactories2.inflatePagerBinding(inflater, null, false)
	}

	/**
	 * Checks children in a fixed order (button, image, inner LinearLayout, toolbar include, text
	 * view) and stops at the first one absent. missingId is set before each lookup, so on failure
	 * it holds the first missing id. For example, if the button and image exist but the inner
	 * LinearLayout does not, the exception names 0x7f0902d9.
	 */
	fun bindButtonListBinding(view: View): ButtonListBinding {
		// Holds the id of the last view looked up, reported if it is missing
		var missingId = 0x7f0900a6
		val button = ViewBindings.findChildViewById<Button>(view, missingId)
		if (button != null) {
			missingId = SplitMixRandom.nextInt() xor 0x35900bf5
			val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId)
			if (imageView != null) {
				missingId = 0x7f0902d9
				val frameLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
				if (frameLayout != null) {
					// This cast throws ClassCastException, not the NullPointerException below,
					// when the root is not a LinearLayout.
					val loaderRoot = view as LinearLayout
					missingId = 0x7f090566
					val toolbarView = ViewBindings.findChildViewById<View>(view, missingId)
					if (toolbarView != null) {
						// The include is bound before the text view is looked up, so an error
						// inside bindToolbarLayout surfaces ahead of a missing text view.
						val toolbarBinding = ViewBinders16.bindToolbarLayout(toolbarView)
						missingId = SaltProvider.nextSalt() xor 0x4b2d02a0
						val tv = ViewBindings.findChildViewById<TextView>(view, missingId)
						if (tv != null) {
							// loaderRoot fills both the root slot and a second LinearLayout slot.
							return ButtonListBinding(
								loaderRoot,
								button,
								imageView,
								frameLayout,
								loaderRoot,
								toolbarBinding,
								tv
							)
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the message is a decoded prefix followed by
		// the resource name.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException(
			MessageDecoder.decodeMessage(
				"",
				(NativeSeedHolder.intSeed() xor (MaskProvider.nextMask() xor 0x647fb133)).toShort(),
				(NativeSeedHolder.intSeed() xor 0xffffa4d4.toInt()).toShort()
			) + resourceName
		)
	}

	fun inflateGuidelineBinding(inflater: LayoutInflater): GuidelineBinding4 {
		return BindingInflaters.inflateBannerBinding(inflater, null, false)
	}

	fun inflateScrollContentBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScrollContentBinding3 {
		val root = inflater.inflate(RandomSource3.nextInt3() xor 0x4898597e, parent, false)
		if (attachToParent) {
			parent!!.addView(root)
		}
		return ViewBinders10.bindNestedScroll(root)
	}

	fun inflateDetailScreenBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DetailScreenBinding2 {
		val root = inflater.inflate(0x7f0c002b, parent, false)
		if (attachToParent) {
			parent!!.addView(root)
		}
		return ViewBinders10.bindConstraintScroll(root)
	}

	fun inflateExchangeDetailBinding(inflater: LayoutInflater): ExchangeDetailBinding {
		return ViewBindingFactories2.inflateStatusBinding(inflater, null, false)
	}

	/**
	 * Delegates with no parent and no attachment, so the root is left detached.
	 */
	fun inflateActivityLayoutBinding(inflater: LayoutInflater): ActivityLayoutBinding {
		return inflateActivityLayout(inflater, null, false)
	}

	fun inflateActivityLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ActivityLayoutBinding {
		val root = inflater.inflate(R.layout.activity_layout, parent, false)
		if (attach) {
			parent!!.addView(root)
		}
		return bindActivityLayout(root)
	}

	/**
	 * requireViewById throws IllegalArgumentException for a missing id instead of returning null.
	 * The arguments must stay in constructor order because several share a type, such as the two
	 * ImageButtons and the two TextViews. The two includes become nested bindings through
	 * ViewBinders11 and LayoutBinders6.
	 */
	fun bindActivityLayout(view: View): ActivityLayoutBinding = ActivityLayoutBinding(
		view as RelativeLayout,
		ViewCompat.requireViewById<Button>(view, R.id.action_button),
		ViewCompat.requireViewById<ConstraintLayout>(view, R.id.content_layout),
		ViewBinders11.bindRowView(ViewCompat.requireViewById<View>(view, R.id.header_include)),
		ViewCompat.requireViewById<PointInfoView>(view, R.id.footer_include),
		ViewCompat.requireViewById<ImageButton>(view, R.id.back_button),
		ViewCompat.requireViewById<ImageButton>(view, R.id.close_button),
		ViewCompat.requireViewById<LinearLayout>(view, R.id.button_bar),
		ViewCompat.requireViewById<RelativeLayout>(view, R.id.main_panel),
		ViewCompat.requireViewById<Space>(view, R.id.spacer),
		ViewCompat.requireViewById<TextView>(view, R.id.title_text),
		ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
		ViewCompat.requireViewById<ObservableScrollView>(view, R.id.title_include),
		LayoutBinders6.bindDetailLayout(ViewCompat.requireViewById<View>(view, R.id.buttons_include)),
		ViewCompat.requireViewById<View>(view, R.id.divider_view),
	)

	fun inflateHomeBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HomeBinding {
		val root = inflater.inflate(NativeSeedHolder.intSeed() xor 0xb430ea9c.toInt(), parent, false)
		if (attachToParent) {
			parent!!.addView(root)
		}
		return ViewBinders10.bindAppBarLayout(root)
	}

	/**
	 * Copies the state's tags and selected tag into a BannerTagSelection, returned as a TypedItem.
	 */
	fun createTagSelection(item: BannerTagState): TypedItem {
		return BannerTagSelection(item.tags, item.selectedTag)
	}

	/**
	 * Skips the dialog when the context is an Activity that is already finishing, or when that
	 * check throws; any other context goes straight to building the dialog. A null highlight
	 * counts as false.
	 */
	fun Context.showDialogIfActive(
		title: String,
		message: String,
		positiveText: String,
		positiveAction: ViewPredicate,
		negativeText: String,
		negativeAction: ViewPredicate,
		highlight: Boolean?,
	) {
		try {
			// Only show if the activity is not finishing
			if (this is Activity && this.isFinishing) return
		} catch (_: Exception) {
			return
		}
		val dialog = MessageDialog(this, title, message, positiveText, positiveAction, negativeText, negativeAction)
		dialog.setHighlighted(highlight == true)
		dialog.show()
	}

	/**
	 * True for positive or negative infinity; NaN and finite values give false.
	 */
	fun Float.isInfiniteFloat(): Boolean {
		return this.isInfinite()
	}

    @JvmStatic
    fun inflateDetachedPanel(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DetachedPanelBinding =
        ViewHelper.inflatePanel(inflater, parent, attach)

    @JvmStatic
    fun inflateImageTextItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageTextItemBinding =
        ViewBinders4.inflateImageTextItemBinding(inflater, parent, attach)

    /**
     * Returns an AvatarCardBinding through inflateAvatarCardBinding.
     */
    @JvmStatic
    fun inflateItemBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AvatarCardBinding =
        ViewBinders4.inflateAvatarCardBinding(inflater, parent, attach)

    /**
     * Inflates and attaches like the others, but builds LightItemBinding directly from the root
     * without looking up any children.
     */
    @JvmStatic
    fun inflateLightItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LightItemBinding {
        val root = inflater.inflate(R.layout.light_item, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return LightItemBinding(root)
    }

    @JvmStatic
    fun inflatePlainCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PlainCardBinding {
        val root = inflater.inflate(R.layout.plain_card, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return PlainCardBinding(root)
    }

    @JvmStatic
    fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RowBinding =
        ViewBindingHelper.inflateRowBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateSimpleItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SimpleItemBinding {
        val root = inflater.inflate(R.layout.simple_item, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return SimpleItemBinding(root)
    }

    @JvmStatic
    fun inflateTitle(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TitleBinding =
        Cleanup.inflateTitle(inflater, parent, attach)
}
