/*
 * Builds view-binding objects for several layouts and holds two small dialog and layout helpers.
 * Each inflate function inflates a layout without attaching it, adds the root to the parent itself
 * when asked, and then hands the root to a bind function. The bind functions find each child view
 * and pass them to a binding class's constructor. Some of them check children one at a time and
 * record the id being looked up, so the first missing view's resource name ends up in the thrown
 * error. Others use requireViewById, and some delegate to binders in other objects. The dialog
 * helper shares ClickHandlers.pendingDialog so that only the newest progress dialog stays on
 * screen.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.garvario.mymobione.utils.GarvarioLogger
import com.google.android.material.tabs.TabLayout
import app.ui.RandomSource3 as BaseKey
import app.ui.RandomSource2 as OffsetKey
import app.ui.RandomSource4 as SaltKey
import app.ui.MersenneTwister as ShiftKey
import com.garvario.mymobione.R
import com.google.android.material.appbar.AppBarLayout
import com.airbnb.lottie.LottieAnimationView
import androidx.appcompat.widget.Toolbar

/**
 * Has no fields of its own, so the only mutable state these functions touch is
 * ClickHandlers.pendingDialog, through showProgressDialog.
 */
object ViewBindingFactories2 {

/** Inflates a [LinearRootBinding3] without a parent. */
fun inflateDialogBinding(inflater: LayoutInflater): LinearRootBinding3 =
    inflateAttached(inflater, null, false)

/** Replaces any showing dialog with a new non-cancelable [ConfirmDialog] for [string]. */
fun showProgressDialog(context: Context, string: String, value: ViewFilter5) {
    // Any Exception thrown while dismissing, building or showing a dialog is logged through
    // GarvarioLogger and does not reach the caller.
    try {
        // The safe call skips the dismiss when there is no previous dialog or it is already
        // hidden, so the first call goes straight to building a new one.
        if (ClickHandlers.pendingDialog?.isShowing == true) {
            ClickHandlers.pendingDialog?.dismiss()
        }
        // The first callback passes value and the dialog's argument to
        // ClickHandlers.invokeHandler. The second passes context and that argument to
        // ClickHandlers.dismissDialog.
        val dialog = ConfirmDialog(context, string,
            { ClickHandlers.invokeHandler(value, it) },
            { ClickHandlers.dismissDialog(context, it) })
        // Back presses and outside touches cannot close it, so it goes away only through its
        // callbacks or the next call to this function.
        dialog.setCancelable(false)
        dialog.show()
        // The dialog is stored only after show() returns. If show() throws, pendingDialog still
        // points at the previous dialog.
        ClickHandlers.pendingDialog = dialog
    } catch (e: Exception) {
        GarvarioLogger.loge(e)
    }
}

/** Inflates a [DividerCardBinding] without a parent. */
fun inflateFooterBinding(inflater: LayoutInflater): DividerCardBinding =
    inflateWithGroup(inflater, null, false)

/** Caps the height of [layout] at 82% of the screen height. */
fun limitLayoutHeightToScreen(layout: FrameLayout) {
    // heightPixels is the display height in pixels, taken from the layout's own context resources.
    val screenHeight = layout.context.resources.displayMetrics.heightPixels
    // For example, a 2000-pixel screen gives (2000 * 0.82).toInt() = 1640.
    val maxHeight = (screenHeight * 0.82).toInt()
    // Only shrinks the layout and never grows it. A layout that has not been laid out yet reports
    // height 0, so nothing changes.
    if (layout.height > maxHeight) {
        val params = layout.layoutParams
        // The existing LayoutParams object is changed in place, with 1640 in the example above
        // when the current height is 1800.
        params.height = maxHeight
        // Changing a params field in place does not schedule a new measure pass, so this call
        // makes the new height take effect.
        layout.requestLayout()
    }
}

/** Inflates a [ToolbarFrameBinding2], adding it to [parent] when [attach] is set. */
fun inflateItemBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ToolbarFrameBinding2 {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without adding the view to it.
    val view = inflater.inflate(0x7f0c002f, parent, false)
    // When attach is true, parent must not be null, or the !! throws. The view is added before
    // binding, so the binding refers to an attached root.
    if (attach) parent!!.addView(view)
    // The view is bound after the optional addView, so the same root is returned whichever way
    // attach is set.
    return bindFrameToolbar(view)
}

/** Inflates a [ThreeTextBinding], adding it to [parent] when [attach] is set. */
fun inflateHeaderBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ThreeTextBinding {
    val view = inflater.inflate(0x7f0c0082, parent, false)
    if (attach) parent!!.addView(view)
    return bindThreeTexts(view)
}

/** Inflates a [TripleTextBinding], adding it to [parent] when [attach] is set. */
fun inflateRowBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TripleTextBinding {
    val view = inflater.inflate(0x7f0c00a7, parent, false)
    if (attach) parent!!.addView(view)
    return bindConstraintTexts(view)
}

/** Inflates a [ToolbarLayoutBinding2], adding it to [parent] when [attach] is set. */
fun inflateCardBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ToolbarLayoutBinding2 {
    // The layout id is computed on every call from ShiftKey.value() and a constant, so it depends
    // on what that object returns at run time.
    val view = inflater.inflate(ShiftKey.value() xor 0x7327738, parent, false)
    if (attach) parent!!.addView(view)
    return bindFrameWithToolbar(view)
}

/** Inflates a [ButtonListBinding] without a parent. */
fun inflateSheetBinding(inflater: LayoutInflater): ButtonListBinding =
    inflateIntoGroup(inflater, null, false)

/** Binds a [LinearFrameBinding] to [rootView], throwing when a child view is missing. */
fun bindToolbarLayout(rootView: View): LinearFrameBinding {
    // id always holds the id of the most recent lookup. When a lookup returns null, control falls
    // through to the error path with that id still set.
    var id = SaltKey.value() xor 0x256cd3a0
    // findChildViewById returns null instead of throwing when no matching child exists, which is
    // what lets the nested ifs detect the missing view.
    val toolbar = ViewBindings.findChildViewById<CoverFlowGallery>(rootView, id)
    if (toolbar != null) {
        // Kotlin treats a hex literal above Int.MAX_VALUE as a Long, so .toInt() keeps its low 32
        // bits before the xor with the Int key.
        id = SeedKey.value() xor 0x8512f5f4.toInt()
        val list = ViewBindings.findChildViewById<FrameLayout>(rootView, id)
        if (list != null) {
            // Throws ClassCastException instead of the null-view error if the inflated root is not
            // a LinearLayout.
            return LinearFrameBinding(rootView as LinearLayout, toolbar, list)
        }
    }
    // Looked up from the id left by the failed check, so the message names the first child that
    // was not found.
    val resourceName = rootView.resources.getResourceName(id)
    // Decodes the error text and appends the failing id's resource name.
    val seedMask = SeedKey.value() xor 0xfa1bcc4b.toInt()
    // toShort keeps only the low 16 bits. The Short is widened back to Int in the arithmetic
    // below.
    val first = (BaseKey.value() xor seedMask).toShort()
    val second = (BaseKey.value() xor 0x6f4b).toShort()
    // A string has no more code points than UTF-16 units, so an array sized by length() always
    // fits every decoded code point.
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    // The reader yields one code point at a time, so surrogate pairs are handled as single
    // characters.
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // CharCodec.of picks the codec that matches this code point, and that codec maps the value
        // to and from a numeric form.
        val codec = CharCodec.of(codePoint)
        // The shift grows by one per position: index 0 adds first minus second, and index 1 adds
        // one more than that.
        codePoints[count] = codec.fromValue(first + count + codec.toValue(codePoint) - second)
        count++
    }
    // Only the first count entries are turned into text, so any unused tail of the array is
    // ignored.
    throw NullPointerException(String(codePoints, 0, count) + resourceName)
}

/** Inflates an [ExchangeDetailBinding], adding it to [parent] when [attach] is set. */
fun inflateStatusBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ExchangeDetailBinding {
    val view = inflater.inflate(0x7f0c00b2, parent, false)
    if (attach) parent!!.addView(view)
    return bindExchangeDetail(view)
}

/** Binds a [SeparatorBinding] to [rootView], throwing when a child view is missing. */
fun bindFooterLayout(rootView: View): SeparatorBinding {
    // The first id is a literal. The later ids in this chain are computed from key objects.
    var id = 0x7f0907ba
    val leadGroup = ViewBindings.findChildViewById<View>(rootView, id)
    if (leadGroup != null) {
        id = OffsetKey.value() xor 0x4b2d0211
        val descGroup = ViewBindings.findChildViewById<View>(rootView, id)
        if (descGroup != null) {
            id = SeedKey.value() xor 0x8512f0e6.toInt()
            val priceGroup = ViewBindings.findChildViewById<View>(rootView, id)
            if (priceGroup != null) {
                // The root is cast to CardRootLayout, and the three found children are passed as
                // plain Views.
                return SeparatorBinding(rootView as CardRootLayout, leadGroup, descGroup, priceGroup)
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    // Decodes the error text and appends the failing id's resource name.
    val offsetMask = OffsetKey.value() xor 0x342454b8
    val first = (BaseKey.value() xor 0x74ec).toShort()
    val second = (BaseKey.value() xor offsetMask).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // This variant subtracts the growing offset instead of adding it, and it also subtracts
        // second.
        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (first + count) - second)
        count++
    }
    throw NullPointerException(String(codePoints, 0, count) + resourceName)
}

/** Binds a [TabPagerWithTitleBinding] to [rootView], throwing when a child view is missing. */
fun bindTabLayout(rootView: View): TabPagerWithTitleBinding {
    var id = 0x7f09055e
    val txTab = ViewBindings.findChildViewById<TabLayout>(rootView, id)
    if (txTab != null) {
        id = 0x7f09059b
        val currencyTitle = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (currencyTitle != null) {
            // The third lookup uses an id computed from ShiftKey, while the first two are
            // literals.
            id = ShiftKey.value() xor 0x073770d1
            val currencyViewPager = ViewBindings.findChildViewById<ViewPager2>(rootView, id)
            if (currencyViewPager != null) {
                return TabPagerWithTitleBinding(rootView as ConstraintLayout, txTab, currencyTitle, currencyViewPager)
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    // Decoding is delegated to TextDecoder with two Short keys from FactorKey, and the resource
    // name of the missing view is appended to the result.
    throw NullPointerException(
        TextDecoder.decode("", (FactorKey.value() xor 0x63d6).toShort(), (FactorKey.value() xor 0x6210).toShort())
            + resourceName
    )
}

/** Binds a [DetailBinding4] to [rootView], throwing when a child view is missing. */
fun bindTextLayout(rootView: View): DetailBinding4 {
    var id = 0x7f0905ca
    val tvBalanceAmount = ViewBindings.findChildViewById<TextView>(rootView, id)
    if (tvBalanceAmount != null) {
        id = 0x7f09069f
        val tvBalanceCurrency = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (tvBalanceCurrency != null) {
            // Computed from BaseKey, in contrast to the literal ids around it.
            id = BaseKey.value() xor 0x489d5f32
            val tvBalanceLabel = ViewBindings.findChildViewById<TextView>(rootView, id)
            if (tvBalanceLabel != null) {
                id = 0x7f0907b0
                val viewDivider = ViewBindings.findChildViewById<View>(rootView, id)
                if (viewDivider != null) {
                    return DetailBinding4(
                        rootView as ConstraintLayout,
                        tvBalanceAmount,
                        tvBalanceCurrency,
                        tvBalanceLabel,
                        viewDivider,
                    )
                }
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    // Same pattern as bindTabLayout, but LabelDecoder uses keys from PivotKey.
    throw NullPointerException(
        LabelDecoder.decode("", (PivotKey.value() xor 0x07ae).toShort(), (PivotKey.value() xor 0x3943).toShort())
            + resourceName
    )
}

/** Inflates an [OnboardingBinding2], adding it to [parent] when [attach] is set. */
fun inflateOptionBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): OnboardingBinding2 {
    val view = inflater.inflate(0x7f0c00da, parent, false)
    if (attach) parent!!.addView(view)
    // The binding is built by bindAppBar, which throws IllegalArgumentException from
    // requireViewById instead of a NullPointerException when a child is missing.
    return bindAppBar(view)
}

/** Inflates a [TransactionDetailBinding], adding it to [parent] when [attach] is set. */
fun inflatePagerBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TransactionDetailBinding {
    // The layout id is derived from BaseKey at run time, like the one in inflateCardBinding.
    val view = inflater.inflate(BaseKey.value() xor 0x48985817, parent, false)
    if (attach) parent!!.addView(view)
    return bindGuidelineTexts(view)
}

/** Binds a [SimpleHolder] to [rootView], throwing when a child view is missing. */
fun bindDetailLayout(rootView: View): SimpleHolder {
    // Nine lookups run in sequence, and each one is reached only if every earlier lookup
    // succeeded.
    var id = 0x7f090319
    val banner = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
    if (banner != null) {
        id = ShiftKey.value() xor 0x07377322
        val carouselRecyclerview = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
        if (carouselRecyclerview != null) {
            id = 0x7f09050e
            val directExchangeRateLayout = ViewBindings.findChildViewById<StatusView>(rootView, id)
            if (directExchangeRateLayout != null) {
                id = BaseKey.value() xor 0x489d5cad
                val includeRoot = ViewBindings.findChildViewById<View>(rootView, id)
                if (includeRoot != null) {
                    // The included view is turned into its own binding right away. An exception
                    // from bindTitleBar stops the chain before the remaining lookups.
                    val include = bindTitleBar(includeRoot)
                    id = 0x7f0905bd
                    val loadingMask = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (loadingMask != null) {
                        id = 0x7f0906e5
                        val marqueeBar = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (marqueeBar != null) {
                            id = BaseKey.value() xor 0x489d5e66
                            val pagerTitle = ViewBindings.findChildViewById<View>(rootView, id)
                            if (pagerTitle != null) {
                                id = 0x7f0907aa
                                val quickServiceBridge = ViewBindings.findChildViewById<View>(rootView, id)
                                if (quickServiceBridge != null) {
                                    id = OffsetKey.value() xor 0x4b2d0263
                                    val quickServiceContainerRoot = ViewBindings.findChildViewById<View>(rootView, id)
                                    if (quickServiceContainerRoot != null) {
                                        // A nested binding for the quick-service container comes
                                        // from BindingFactory4.bindLinear, again before the outer
                                        // binding is built.
                                        val quickServiceContainer = BindingFactory4.bindLinear(quickServiceContainerRoot)
                                        return SimpleHolder(
                                            rootView as ConstraintLayout,
                                            banner,
                                            carouselRecyclerview,
                                            directExchangeRateLayout,
                                            include,
                                            loadingMask,
                                            marqueeBar,
                                            pagerTitle,
                                            quickServiceBridge,
                                            quickServiceContainer,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    // Decodes the error text and appends the failing id's resource name.
    val key = (FactorKey.value() xor 0x1bb5).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + count))
        count++
    }
    throw NullPointerException(String(codePoints, 0, count) + resourceName)
}

/** Binds a [DialogRelativeBinding] to [rootView], throwing when a child view is missing. */
fun bindButtonLayout(rootView: View): DialogRelativeBinding {
    // Even the first lookup's id is computed, here from FactorKey and a Long literal narrowed with
    // toInt.
    var id = FactorKey.value() xor 0xe4890ec7.toInt()
    val btnTop = ViewBindings.findChildViewById<Button>(rootView, id)
    if (btnTop != null) {
        id = BaseKey.value() xor 0x489d5881
        val chartContainer = ViewBindings.findChildViewById<View>(rootView, id)
        if (chartContainer != null) {
            id = 0x7f09028a
            val cursorLayoutLeft = ViewBindings.findChildViewById<ImageView>(rootView, id)
            if (cursorLayoutLeft != null) {
                id = SeedKey.value() xor 0x8512f425.toInt()
                val currentLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                if (currentLayout != null) {
                    id = SaltKey.value() xor 0x256cd6b7
                    val exchangeCurrencyLayout = ViewBindings.findChildViewById<ScrollView>(rootView, id)
                    if (exchangeCurrencyLayout != null) {
                        id = ShiftKey.value() xor 0x07377260
                        val layoutBalance = ViewBindings.findChildViewById<StatusView>(rootView, id)
                        if (layoutBalance != null) {
                            id = 0x7f090562
                            val mainTitleRoot = ViewBindings.findChildViewById<View>(rootView, id)
                            if (mainTitleRoot != null) {
                                // mainTitle is bound through bindTitleBar as soon as its root is
                                // found, as include is in bindDetailLayout.
                                val mainTitle = bindTitleBar(mainTitleRoot)
                                id = 0x7f0905ad
                                val textViewDaBalanceAmount = ViewBindings.findChildViewById<TextView>(rootView, id)
                                if (textViewDaBalanceAmount != null) {
                                    id = SaltKey.value() xor 0x256cd7f7
                                    val textViewDaBalanceCurrency = ViewBindings.findChildViewById<TextView>(rootView, id)
                                    if (textViewDaBalanceCurrency != null) {
                                        id = OffsetKey.value() xor 0x4b2d0326
                                        val textViewDaBalanceLabel = ViewBindings.findChildViewById<TextView>(rootView, id)
                                        if (textViewDaBalanceLabel != null) {
                                            // The last id comes from PrimeKey. Reaching this point
                                            // means the previous ten children were all found.
                                            id = PrimeKey.value() xor 0xb435ed11.toInt()
                                            val viewDivider = ViewBindings.findChildViewById<View>(rootView, id)
                                            if (viewDivider != null) {
                                                return DialogRelativeBinding(
                                                    rootView as RelativeLayout,
                                                    btnTop,
                                                    chartContainer,
                                                    cursorLayoutLeft,
                                                    currentLayout,
                                                    exchangeCurrencyLayout,
                                                    layoutBalance,
                                                    mainTitle,
                                                    textViewDaBalanceAmount,
                                                    textViewDaBalanceCurrency,
                                                    textViewDaBalanceLabel,
                                                    viewDivider,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = rootView.resources.getResourceName(id)
    // MessageDecoder gets two Short keys from PivotKey, and the missing view's resource name is
    // appended to its output.
    throw NullPointerException(
        MessageDecoder.decode("", (PivotKey.value() xor 0x6bfd).toShort(), (PivotKey.value() xor 0x6029).toShort())
            + resourceName
    )
}

/** Inflates a [LinearWebBinding], adding it to [parent] when [attach] is set. */
fun inflateListBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LinearWebBinding {
    val view = inflater.inflate(BaseKey.value() xor 0x48985bde, parent, false)
    if (attach) parent!!.addView(view)
    return bindLinearWeb(view)
}

/** Inflates a [PanelBinding], adding it to [parent] when [attach] is set. */
fun inflatePanelBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PanelBinding {
    // Again, the Long hex literal has to be narrowed with toInt before the xor with PrimeKey's Int
    // value.
    val view = inflater.inflate(PrimeKey.value() xor 0xb430ea0d.toInt(), parent, false)
    if (attach) parent!!.addView(view)
    return bindPanel(view)
}

/** Maps [item] to its list item. */
fun resolveDestination(item: ItemBase): ListViewItem = when (item) {
    // The when has no else branch and is used as an expression, so it compiles only if IdleState2
    // covers every ItemBase case. The cast throws ClassCastException if ProductSourceSingleton is
    // not a ListViewItem.
    IdleState2 -> ProductSourceSingleton as ListViewItem
}

    @JvmStatic
    fun bindGuidelineTexts(view: View): TransactionDetailBinding = LayoutBinders10.bindInfoPanel(view)

    @JvmStatic
    fun bindTitleBar(view: View): ToolbarRelativeBinding = ToolbarBinders.bindToolbarLayout(view)

    @JvmStatic
    fun inflateAttached(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LinearRootBinding3 {
        // The inflate and attach steps match the hex-id functions above, but the layout is
        // referred to by its R.layout name.
        val root = inflater.inflate(R.layout.linear_root3, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        // Binding is delegated to ViewBinders4, which receives the root whether or not it was
        // added to the parent.
        return ViewBinders4.bindLinearLayout(root)
    }

    @JvmStatic
    fun bindPanel(view: View): PanelBinding = LayoutBinders.bindPanel(view)

    @JvmStatic
    fun inflateWithGroup(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DividerCardBinding {
        val root = inflater.inflate(R.layout.divider_card, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        // ViewBinders4 also binds the divider card. Only the layout and the binder method differ
        // from inflateAttached.
        return ViewBinders4.bindDividerCardBinding(root)
    }

    @JvmStatic
    fun bindFrameToolbar(view: View): ToolbarFrameBinding2 = LayoutBinders10.bindFrameToolbar(view)

    @JvmStatic
    fun bindConstraintTexts(view: View): TripleTextBinding = LayoutBinders10.bindThreeTextRow(view)

    @JvmStatic
    fun inflateIntoGroup(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ButtonListBinding {
        val root = inflater.inflate(R.layout.button_list, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        // Same inflate-then-bind sequence as the two functions above, for the button list layout.
        return ViewBinders4.bindButtonListBinding(root)
    }

    /**
     * requireViewById throws IllegalArgumentException at the first missing id. Unlike the
     * findChildViewById chains, this error does not include the resource name.
     */
    @JvmStatic
    fun bindExchangeDetail(view: View): ExchangeDetailBinding = ExchangeDetailBinding(
        view as LinearLayout,
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.card_amount),
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.card_exchange_type),
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.card_fee),
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.card_transaction_date),
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.card_transaction_type),
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_exchange_brand_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_exchange_type_bg),
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_exchange_type_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_transaction_type_arrow),
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_transaction_type_bg),
        ViewCompat.requireViewById<TextView>(view, R.id.tv_amount),
        ViewCompat.requireViewById<TextView>(view, R.id.tv_exchange_type),
        ViewCompat.requireViewById<TextView>(view, R.id.tv_fee),
        ViewCompat.requireViewById<TextView>(view, R.id.tv_transaction_date),
        ViewCompat.requireViewById<TextView>(view, R.id.tv_transaction_type),
    )

    @JvmStatic
    fun bindAppBar(view: View): OnboardingBinding2 = OnboardingBinding2(
        view as ConstraintLayout,
        ViewCompat.requireViewById<AppBarLayout>(view, R.id.app_bar),
        ViewBindingFactory.bindShimmerLayout(ViewCompat.requireViewById<View>(view, R.id.header_binding)),
        ViewCompat.requireViewById<View>(view, R.id.shadow_view),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.buttons_layout),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.dots_layout),
        ViewCompat.requireViewById<LottieAnimationView>(view, R.id.animation_view),
        ViewCompat.requireViewById<ViewPagerTabLayout>(view, R.id.footer_binding),
        ViewCompat.requireViewById<ViewPager2>(view, R.id.pager),
    )

    @JvmStatic
    fun bindThreeTexts(view: View): ThreeTextBinding = ThreeTextBinding(
        view as FrameLayout,
        ViewCompat.requireViewById<TextView>(view, R.id.title_textbox),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_textbox),
        ViewCompat.requireViewById<TextView>(view, R.id.value_textbox),
    )

    @JvmStatic
    fun bindFrameWithToolbar(view: View): ToolbarLayoutBinding2 = ToolbarLayoutBinding2(
        view as LinearLayout,
        ViewCompat.requireViewById<FrameLayout>(view, R.id.container),
        BindingFactory2.bindFlexboxLayout(ViewCompat.requireViewById<View>(view, R.id.tag_group)),
        ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar),
    )

    @JvmStatic
    fun bindLinearWeb(view: View): LinearWebBinding = LinearWebBinding(view)
}
