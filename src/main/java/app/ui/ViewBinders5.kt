/*
 * Provides view-binding helpers: short inflate wrappers that hand off to other binder objects,
 * binders that look up required child views by id and wrap them in binding objects, two dialog
 * click handlers, a SHA-256-style digest, and a method that records a cached path length. Each
 * bind method checks its ids in a fixed order and keeps the id it is currently looking up in a
 * variable. When a lookup returns null, the thrown message therefore names that exact view's
 * resource. The inflate-into-group methods inflate without attaching, add the view themselves when
 * asked, and then pass the root to a BindingFactories binder.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout

import java.io.File
import app.ui.SplitMixRandom as ResourceKeys
import app.ui.SeedGenerator as ShiftKeys

object ViewBinders5 {

/**
 * Dismisses the dialog for any click; the clicked view is not used.
 */
fun dismissDialogOnClick(dialog: CouponDetailDialog, view: View?) {
    dialog.dismiss()
}

/**
 * Passes a null parent and false for attaching. With no parent, LayoutInflater ignores the layout
 * params on the inflated root, so the caller must attach the view and supply params.
 */
fun inflateHeader(inflater: LayoutInflater): RootLayoutBinding =
    LayoutBinders4.inflateRowBinding(inflater, null, false)

/**
 * Hands off to Glide. The File? return type allows a null result, so callers must handle the case
 * where no cache directory is available.
 */
fun getPhotoCacheDir(context: Context): File? =
    Glide.getPhotoCacheDir(context)

fun inflateItem(inflater: LayoutInflater): ContainerBinding3 =
    LayoutBinders4.inflateHeaderBinding(inflater, null, false)

fun inflateRow(inflater: LayoutInflater): TextPairBinding2 =
    LayoutBinders4.inflateFooterBinding(inflater, null, false)

fun inflateCard(inflater: LayoutInflater): ImageTextBinding10 =
    LayoutBinders4.inflateDetailBinding(inflater, null, false)

/**
 * A non-null view must be a LinearLayout, otherwise the cast throws ClassCastException. A null
 * view is reported with a NullPointerException instead of a binding.
 */
fun bindLinearLayout(view: View?): LinearLayoutBinding {
    if (view != null) {
        val layout = view as LinearLayout
        return LinearLayoutBinding(layout)
    }
    // Builds the error message from the encoded text.
    val viewKey = ViewKeys.viewKey() xor 0x783e6841
    val textKey = TextKeys.textKey() xor 0xfa1bed1b.toInt()
    // Both shifts are truncated to Short, so only the low 16 bits of each key mix take part in the
    // per-character offset.
    val shift0 = (ResourceKeys.resourceKey() xor viewKey).toShort()
    val shift1 = (ResourceKeys.resourceKey() xor textKey).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    // Works on whole code points rather than UTF-16 chars, so `index` counts code points. The
    // result is built from codes[0 until index], not from the full array.
    while (cursor.hasMore()) {
        val ch = cursor.nextCodePoint()
        val codec = CharCodec.of(ch)
        val code = codec.toCode(ch)
        // Each code point is shifted by an amount that grows with its position. For example, with
        // shift0 = 3 and shift1 = 5, the code point at index 2 becomes code + 10 before CharCodec
        // turns it back into a character.
        codes[index] = codec.fromCode(shift0 + index + code + shift1)
        index++
    }
    throw NullPointerException(String(codes, 0, index))
}

/**
 * The layout is always inflated with attachToParent false, and attaching is done by hand on the
 * next line. This lets the method return the inflated root, not the parent, to the binding
 * factory.
 */
fun inflateIntoGroup(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): SummaryRowBinding2 =
    inflater.inflate(ShiftKeys.shiftKey() xor 0xe48c0eb8.toInt(), group, false).run {
        // If attaching is requested, a null group fails here with a NullPointerException from
        // `!!`.
        if (attachToParent) group!!.addView(this)
        BindingFactories.bindTextLinear(this)
    }

fun inflateFooter(inflater: LayoutInflater): ProfileBinding4 =
    LayoutBinders4.inflatePanelBinding(inflater, null, false)

/**
 * Uses the same inflate-then-attach pattern as inflateIntoGroup but binds the root with
 * bindTextGrid. The layout id comes from XOR-ing two constants.
 */
fun inflateAttachable(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FrameLayoutBinding =
    inflater.inflate(0x22d9819f xor 0x5dd58114, group, false).run {
        if (attachToParent) group!!.addView(this)
        BindingFactories.bindTextGrid(this)
    }

/**
 * The layout id is formed at run time by XOR-ing a key with a constant. The root is bound as a
 * toolbar-and-pager screen.
 */
fun inflateFlagged(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): MainScreenBinding2 =
    inflater.inflate(ResourceKeys.resourceKey() xor 0x35950903, group, false).run {
        if (attachToParent) group!!.addView(this)
        BindingFactories.bindToolbarPager(this)
    }

/**
 * The first two lookups are included layouts, so the views found there are passed on to
 * IncludeBinders and ViewBinders6 for nested bindings. The two text views are used as they are.
 */
fun bindActionViews(view: View): PairInfoBinding {
    var id = 0x7f0900e4
    val actionButtonView = ViewBindings.findChildViewById<View>(view, id)
    if (actionButtonView != null) {
        val btnAction = IncludeBinders.bindActionButton(actionButtonView)
        // Each id is assigned before its lookup. If that lookup fails, `id` still holds the
        // missing view's id for the error message.
        id = IdKeys.idKey() xor 0x256cd75a
        val dialogActionView = ViewBindings.findChildViewById<View>(view, id)
        if (dialogActionView != null) {
            val dialogAction = ViewBinders6.bindRelative(dialogActionView)
            id = 0x7f09061e
            val tvPoints = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvPoints != null) {
                id = 0x7f09066b
                val tvSpin = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvSpin != null) {
                    // The root must be a LinearLayout. This cast runs only after all four children
                    // are found.
                    val layout = view as LinearLayout
                    return PairInfoBinding(layout, btnAction, dialogAction, tvPoints, tvSpin)
                }
            }
        }
    }
    // getResourceName throws Resources.NotFoundException if `id` is not a valid resource, which
    // would replace the intended NullPointerException.
    val resourceName = view.resources.getResourceName(id)
    val firstMask = IdKeys.idKey() xor 0xa59a64d2.toInt()
    val secondMask = IdKeys.idKey() xor 0xa59a57fc.toInt()
    val firstKey = IdKeys.idKey()
    val secondKey = IdKeys.idKey()
    // Both mask/key pairs are XOR-ed and cut to Short before decoding. The decoded prefix is then
    // followed by the missing view's resource name.
    val message = PairKeyDecoder.decodeWithKeys("", (firstMask xor firstKey).toShort(),
        (secondMask xor secondKey).toShort()) + resourceName
    throw NullPointerException(message)
}

/**
 * Binds a loading overlay made of a LinearLayout container, a Lottie animation, a message text and
 * a percentage text, under a FrameLayout root.
 */
fun bindLottieLayout(view: View): LoadingBinding {
    var id = 0x7f09036c
    val containerLoading = ViewBindings.findChildViewById<LinearLayout>(view, id)
    if (containerLoading != null) {
        id = ShiftKeys.shiftKey() xor 0xe4890dd0.toInt()
        val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
        if (lottieAnimationView != null) {
            id = 0x7f0906fd
            val tvLoadingMessage = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvLoadingMessage != null) {
                id = TextKeys.textKey() xor 0x8512f02e.toInt()
                val tvPercentage = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvPercentage != null) {
                    val containerRoot = view as FrameLayout
                    return LoadingBinding(containerRoot, containerLoading, lottieAnimationView, tvLoadingMessage,
                        tvPercentage)
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    // Builds the error message from the encoded text.
    val shift0 = (0x4428 xor RoundKeys.roundKey()).toShort()
    // Both shifts read RoundKeys.roundKey() separately, so each value depends on what that call
    // returns at that moment.
    val shift1 = (0x2e37 xor RoundKeys.roundKey()).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasMore()) {
        val ch = cursor.nextCodePoint()
        val codec = CharCodec.of(ch)
        val code = codec.toCode(ch)
        // The XOR mask changes with position. For example, with shift0 = 6 and shift1 = 3, index 2
        // gives step 6, so the mask is 6 xor 6 = 0 and the code point keeps its value.
        val step = index * shift1
        codes[index] = codec.fromCode(code - (shift0.toInt() xor step))
        index++
    }
    throw NullPointerException(String(codes, 0, index) + resourceName)
}

/**
 * Inflates the layout and binds the root with bindCardItem. The id is derived from LayoutKeys at
 * run time.
 */
fun inflateShimmer(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): SummaryLayoutBinding =
    inflater.inflate(LayoutKeys.layoutKey() xor 0x4898581f, group, false).run {
        if (attachToParent) group!!.addView(this)
        BindingFactories.bindCardItem(this)
    }

/**
 * Uses a literal layout id, unlike most of its neighbours, and binds the root with bindProgress.
 */
fun inflateSheet(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ListBinding2 =
    inflater.inflate(0x7f0c018f, group, false).run {
        if (attachToParent) group!!.addView(this)
        BindingFactories.bindProgress(this)
    }

fun inflateScreen(inflater: LayoutInflater): ListScreenBinding =
    LayoutBinders4.inflateFormBinding(inflater, null, false)

/**
 * Looks up nine required children in order. The first missing one stops the search, and its id is
 * reported. The root must be a RelativeLayout.
 */
fun bindCardLayout(view: View): CardListBinding {
    var id = 0x7f0900b3
    val cvCard = ViewBindings.findChildViewById<CardView>(view, id)
    if (cvCard != null) {
        id = 0x7f0900bc
        // The email and password fields are looked up as FormEditText, so views of another type in
        // these slots would fail the generic cast.
        val etEmail = ViewBindings.findChildViewById<FormEditText>(view, id)
        if (etEmail != null) {
            id = 0x7f0900c6
            val etPassword = ViewBindings.findChildViewById<FormEditText>(view, id)
            if (etPassword != null) {
                id = 0x7f090615
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvTitle != null) {
                    id = 0x7f090635
                    val tvAltIcon = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvAltIcon != null) {
                        id = 0x7f09066a
                        val tvSubtitle = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvSubtitle != null) {
                            id = 0x7f0906cd
                            val tvHint = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvHint != null) {
                                // The last two ids are formed by XOR with ViewKeys.viewKey(). If
                                // that key does not produce the expected ids, lookup fails and
                                // these views are reported as missing.
                                id = ViewKeys.viewKey() xor 0x073771be
                                val tvProductId = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvProductId != null) {
                                    id = ViewKeys.viewKey() xor 0x0737704a
                                    val tvProductName = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvProductName != null) {
                                        return CardListBinding(view as RelativeLayout, cvCard, etEmail, etPassword,
                                            tvTitle, tvAltIcon, tvSubtitle, tvHint, tvProductId, tvProductName)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    // The message prefix comes from StringUnmasker with two Short keys derived from IdKeys. The
    // missing view's resource name is appended.
    val message = StringUnmasker.unmask("",
        (IdKeys.idKey() xor 0xffff9ab2.toInt()).toShort(),
        (IdKeys.idKey() xor 0xffff96a3.toInt()).toShort()) + resourceName
    throw NullPointerException(message)
}

fun inflateContent(inflater: LayoutInflater): ContentBinding =
    BinderUtils.inflateBinding(inflater, null, false)

/**
 * Runs the cancel listener first, if one is set. The dialog is dismissed afterwards only when
 * isAutoDismiss is true, so a non-auto dialog stays open after the callback.
 */
fun handleDialogClick(dialog: LottieMessageDialog, view: View?) {
    dialog.cancelOnClickListener?.onClick(view)
    if (dialog.isAutoDismiss) dialog.dismiss()
}

/**
 * Binds the main screen's eleven required children under a ConstraintLayout root. The scan-coupon
 * button and the toggle group are kept as plain Views.
 */
fun bindMainScreen(view: View): ShimmerListBinding {
    var id = 0x7f0901b8
    val containerContent = ViewBindings.findChildViewById<FrameLayout>(view, id)
    if (containerContent != null) {
        id = 0x7f09029d
        val imgBackground = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imgBackground != null) {
            id = 0x7f090476
            val rvMain = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (rvMain != null) {
                id = ViewKeys.viewKey() xor 0x07377260
                val statusView = ViewBindings.findChildViewById<StatusView>(view, id)
                if (statusView != null) {
                    id = 0x7f090527
                    val viewPagerTabLayout = ViewBindings.findChildViewById<ViewPagerTabLayout>(view, id)
                    if (viewPagerTabLayout != null) {
                        id = 0x7f090528
                        val btnScanCoupon = ViewBindings.findChildViewById<View>(view, id)
                        if (btnScanCoupon != null) {
                            id = 0x7f090529
                            val shimmerFrameLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                            if (shimmerFrameLayout != null) {
                                id = 0x7f09052a
                                val materialButtonToggleGroup = ViewBindings.findChildViewById<View>(view, id)
                                if (materialButtonToggleGroup != null) {
                                    id = 0x7f090560
                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                                    if (toolbar != null) {
                                        id = 0x7f090561
                                        val viewToolbarDivider = ViewBindings.findChildViewById<View>(view, id)
                                        if (viewToolbarDivider != null) {
                                            id = 0x7f0906fc
                                            val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvTitle != null) {
                                                val containerRoot = view as ConstraintLayout
                                                return ShimmerListBinding(containerRoot, containerContent,
                                                    imgBackground, rvMain, statusView, viewPagerTabLayout,
                                                    btnScanCoupon, shimmerFrameLayout, materialButtonToggleGroup,
                                                    toolbar, viewToolbarDivider, tvTitle)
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
    val resourceName = view.resources.getResourceName(id)
    // Builds the error message from the encoded text.
    val textKey = TextKeys.textKey() xor 0x05e4125e
    // This is TextKeys.textKey() XOR-ed twice with the same key call, then cut to a Short. The
    // result depends on whether textKey() returns the same value both times.
    val shift = (TextKeys.textKey() xor textKey).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasMore()) {
        val ch = cursor.nextCodePoint()
        val codec = CharCodec.of(ch)
        val code = codec.toCode(ch)
        // The table is read in a cycle. For example, with a table of size 4, index 5 uses entry 1,
        // and that entry is XOR-ed with shift + index before being subtracted from the code point.
        val table = ShiftTable.VALUES
        val tableShift = table[index % table.size]
        val mixed = shift + index
        codes[index] = codec.fromCode(code - (mixed xor tableShift.toInt()))
        index++
    }
    throw NullPointerException(String(codes, 0, index) + resourceName)
}

/**
 * Binds a login-style form by looking up fifteen children in a fixed order. The form input is a
 * nested binding built by ViewBindings2.
 */
fun bindEditForm(view: View): FormBinding3 {
    var id = 0x7f0900a3
    val acceptButton = ViewBindings.findChildViewById<Button>(view, id)
    if (acceptButton != null) {
        id = TextKeys.textKey() xor 0x8512f6a6.toInt()
        // Two of these lookups ask for CardHeaderBinding as the view type, so they succeed only
        // for child views of that class.
        val bottomDivider = ViewBindings.findChildViewById<CardHeaderBinding>(view, id)
        if (bottomDivider != null) {
            id = ResourceKeys.resourceKey() xor 0x359008b7
            val refPassword = ViewBindings.findChildViewById<EditText>(view, id)
            if (refPassword != null) {
                id = OffsetKeys.offsetKey() xor 0xb435eb37.toInt()
                val refUsername = ViewBindings.findChildViewById<EditText>(view, id)
                if (refUsername != null) {
                    id = 0x7f090190
                    val login2ResForgot = ViewBindings.findChildViewById<CardHeaderBinding>(view, id)
                    if (login2ResForgot != null) {
                        id = 0x7f0902ba
                        val loginRemember = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (loginRemember != null) {
                            id = LayoutKeys.layoutKey() xor 0x489d5b74
                            val loginResForgot = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (loginResForgot != null) {
                                id = 0x7f0902d9
                                val row = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (row != null) {
                                    // The RelativeLayout cast happens partway through the lookups.
                                    // A root of the wrong type throws ClassCastException before
                                    // the later missing views could be reported.
                                    val container = view as RelativeLayout
                                    id = IdKeys.idKey() xor 0x256cd76c
                                    val inputFieldView = ViewBindings.findChildViewById<View>(view, id)
                                    if (inputFieldView != null) {
                                        val formInputField = ViewBindings2.bindFlexboxItem(inputFieldView)
                                        id = 0x7f090560
                                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                                        if (toolbar != null) {
                                            id = 0x7f090728
                                            val tvForgotPass = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvForgotPass != null) {
                                                id = IdKeys.idKey() xor 0x256cd513
                                                val tvForgotPassword =
                                                    ViewBindings.findChildViewById<TextView>(view, id)
                                                if (tvForgotPassword != null) {
                                                    id = 0x7f090749
                                                    val tvLabelAutoLogin =
                                                        ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (tvLabelAutoLogin != null) {
                                                        id = 0x7f09074c
                                                        val tvLabelPassword =
                                                            ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (tvLabelPassword != null) {
                                                            id = RoundKeys.roundKey() xor 0x4b2d0283
                                                            val tvLabelSavePassword =
                                                                ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (tvLabelSavePassword != null) {
                                                                id = RoundKeys.roundKey() xor 0x4b2d0286
                                                                val tvLabelUsername =
                                                                    ViewBindings.findChildViewById<TextView>(view, id)
                                                                if (tvLabelUsername != null) {
                                                                    // `container` is passed twice, once as the binding
                                                                    // root and once as a named field, so both refer to
                                                                    // the same RelativeLayout.
                                                                    return FormBinding3(container, acceptButton,
                                                                        bottomDivider, refPassword, refUsername,
                                                                        login2ResForgot, loginRemember,
                                                                        loginResForgot, row, container,
                                                                        formInputField, toolbar, tvForgotPass,
                                                                        tvForgotPassword, tvLabelAutoLogin,
                                                                        tvLabelPassword, tvLabelSavePassword,
                                                                        tvLabelUsername)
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
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    val viewKey = ViewKeys.viewKey() xor 0x783e57b4
    // Only one Short key is used here: resourceKey XOR-ed with the ViewKeys-derived value.
    val message = SingleKeyDecoder.decodeWithKey("", (ResourceKeys.resourceKey() xor viewKey).toShort()) +
        resourceName
    throw NullPointerException(message)
}

/**
 * Compresses `data` with the SHA-256 structure. Eight 32-bit state words start from the SHA-256
 * initial hash values, each 16-word block is expanded into a 64-word schedule, and 64 rounds
 * update a copy of the state. That copy is then added back into H.
 */
@JvmStatic
fun sha256Digest(data: ByteArray): ByteArray {
    val initialHash = intArrayOf(0x6a09e667, 0xbb67ae85.toInt(), 0x3c6ef372, 0xa54ff53a.toInt(), 0x510e527f, 0x9b05688c.toInt(), 0x1f83d9ab, 0x5be0cd19)
    val H = IntArray(initialHash.size)
    val w = IntArray(64)
    initialHash.copyInto(H)

    // Only complete 16-word blocks are processed.
    val words = with(LayoutBinders11) { data.toPaddedIntArray() }
    // Integer division drops any trailing words that do not fill a 16-word block. Padding to a
    // full block must therefore be done by toPaddedIntArray.
    val blockCount = words.size / 16
    for (block in 0 until blockCount) {
        System.arraycopy(words, block * 16, w, 0, 16)

        // Message schedule; the start index is derived at run time.
        for (t in (LayoutKeys.layoutKey() xor 0x379459df) until w.size) {
            w[t] = ScheduleFunctions.sigma1(w[t - 2]) + w[t - 7] + ViewBinders6.sigma0(w[t - 15]) + w[t - 16]
        }

        // Rounds work on a copy, so H holds the previous state until the block's final addition.
        val workingVars = H.copyOf()

        // Runs one round per schedule word, which gives 64 rounds because w has 64 entries.
        for (i in w.indices) {
            val t1 = workingVars[7] + BindingFactories.bigSigma1(workingVars[4]) +
                ChoiceFunctions.choose(workingVars[4], workingVars[5], workingVars[6]) +
                RoundConstants.TABLE[i] + w[i]
            val t2 = IncludeBinders.bigSigma0(workingVars[0]) +
                LayoutBinders4.majority(workingVars[0], workingVars[1],
                    workingVars[OffsetKeys.offsetKey() xor 0xcb3ceaba.toInt()])

            // Shifts every working word up by one, so index 7's old value is dropped and index 0's
            // old value moves to index 1. This does the whole register rotation in a single copy.
            System.arraycopy(workingVars, 0, workingVars, 1, workingVars.size - 1)

            // After the shift, index 4 holds the word that was at index 3. Adding t1 produces the
            // new fifth word, while index 0 is overwritten with t1 + t2.
            workingVars[4] += t1
            workingVars[0] = t1 + t2
        }

        // Adds the block's result into the running state. Int overflow wraps, which gives the
        // modulo 2^32 addition the algorithm relies on.
        for (i in H.indices) H[i] += workingVars[i]
    }

    // Turns the eight state words into the output bytes through the ByteArray extension
    // toByteArray.
    return H.toByteArray()
}

/**
 * A null value gives a null length, which never equals sentenceCount, so nothing is recorded in
 * that case.
 */
fun saveCachePath(value: String?) {
    if (value?.length == DefaultValues3.sentenceCount) {
        // The stored length is that of the label followed by the last currency. It does not depend
        // on `value` beyond the length check.
        val cachePath = LabelValues.label + SharedValues.lastCurrency
        cachePath + LayoutBinder.decryptText("", (IdKeys.idKey() xor 0xffffb19d.toInt()).toShort())
        CacheState.pathLength = cachePath.length
    }
}
}
