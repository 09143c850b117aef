/*
 * Builds view bindings for screens and list items, and holds a few file and cookie helpers. The
 * inflate methods inflate a layout whose id is worked out at call time, optionally add it to a
 * parent, then hand the root view to LayoutBindings6 or UiHelpers to wrap it. The bind methods
 * look up each required child by id in turn and wrap the views in a binding type. When a child is
 * missing, they build a message from per-character CipherOperation steps plus the missing id's
 * resource name, and throw NullPointerException. applyFlags folds a set of values through
 * FlagEvaluator, and the cookie helpers act on the shared CookieManager store.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import java.io.BufferedReader
import java.io.FileReader

/**
 * Holds no fields and every member is a function, so calls may come in any order and share no
 * state through the object.
 */
object BindingFactory4 {

/**
 * Dismisses the dialog whatever view, if any, is passed.
 */
fun dismissDialog(dialog: CouponDialog, view: View?) {
    dialog.dismiss()
}

/**
 * Like the other methods here that take only an inflater, passes a null parent and false for
 * attaching to a UiHelpers call.
 */
fun inflateItem(inflater: LayoutInflater): TwoTextBinding3 {
    return UiHelpers.inflateTwoText(inflater, null, false)
}

fun inflateListItem(inflater: LayoutInflater): FrameBinding {
    return UiHelpers.inflateFrameText(inflater, null, false)
}

fun inflateRow(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ScrollRootBinding {
    // The layout id is computed on each call from RandomSource2.nextInt2() xor a constant.
    val resId = RandomSource2.nextInt2() xor 0x4b280420
    // Inflates with attachToRoot false even when attaching, so a non-null group only supplies
    // layout params and the view is added by hand below; the binder receives the inflated view
    // either way.
    val v = inflater.inflate(resId, group, false)
    if (attachToParent) {
        // attachToParent true requires a non-null group; the !! throws NullPointerException
        // otherwise.
        group!!.addView(v)
    }
    return LayoutBindings6.bindNestedScrollView(v)
}

fun closePanel(dialog: PromoDialog, view: View?) {
    // The listener runs before dismiss, so onClose sees the dialog still showing.
    dialog.listener.onClose()
    dialog.dismiss()
}

fun inflateHeader(inflater: LayoutInflater): PickerDialogBinding {
    return UiHelpers.inflateCardBinding(inflater, null, false)
}

fun inflateToolbar(inflater: LayoutInflater): LinearLayoutBinding3 {
    return UiHelpers.inflateLinearLayout(inflater, null, false)
}

fun bindLinear(view: View?): SingleViewBinding {
    // A non-null view must be a LinearLayout; any other type makes the cast throw
    // ClassCastException.
    if (view != null) {
        return SingleViewBinding(view as LinearLayout)
    }
    // Only a null view reaches this point, so every null call ends in the exception below and
    // never returns.
    val mix = (809259566.inv() and 0x5921ce19) or (1495387673.inv() and 0x303c522e)
    // toShort keeps the low 16 bits, sign-extended: 0x00018005 becomes 0x8005, which is -32763.
    val shift = (SplitMixRandom.nextInt() xor ((mix or 0x691dd6aa) and (mix.inv() or 1763563178.inv()))).toShort()
    // decode the obfuscated text
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var n = 0
    // Each character picks its own CipherOperation via forIndex; masking, offsetting and unmasking
    // give one code point per character.
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val op = CipherOperation.forIndex(ch)
        // Example: shift 5 at index 2 subtracts 5 xor 2 = 7 from the masked value.
        codes[n] = op.unmask(op.mask(ch) - (shift.toInt() xor n))
        n++
    }
    // Only the first n entries are used, n being the count of characters the cursor yielded.
    val decoded = String(codes, 0, n)
    throw NullPointerException(decoded)
}

fun bindFrame(view: View?): FrameBinding8 {
    if (view != null) {
        val layout = view as FrameLayout
        // The same FrameLayout is passed for both constructor arguments.
        return FrameBinding8(layout, layout)
    }
    val mix = 0x788f7deb xor 0x8bb5d68
    val mix2 = (mix or 0x8fcbaec7.toInt()) and (mix.inv() or (-1882476857).inv())
    // This shift also depends on NativeSeedHolder.intSeed(), read once per call.
    val seed = NativeSeedHolder.intSeed()
    val shift = (mix2 xor seed).toShort()
    // decode the obfuscated text
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var n = 0
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val op = CipherOperation.forIndex(ch)
        val mask = op.mask(ch)
        val keys = CipherKeys.table
        // The key table is cycled with n % keys.size: with 4 keys, index 5 uses key 1, which is
        // xored with shift + n and subtracted from the mask.
        codes[n] = op.unmask(mask - (keys[n % keys.size].toInt() xor (shift + n)))
        n++
    }
    val decoded = String(codes, 0, n)
    throw NullPointerException(decoded)
}

fun inflateGroup(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): PagerBinding {
    val mix = (1759488328.inv() and 0x168694eb) or (377918699.inv() and 0x68dfa948)
    // This id comes from constants only, so it is the same on every call.
    val resId = (mix or 0x1553d64) and (mix.inv() or 22363492.inv())
    val v = inflater.inflate(resId, group, false)
    if (attachToParent) {
        group!!.addView(v)
    }
    return LayoutBindings6.bindPagerLayout(v)
}

fun inflatePage(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ButtonPairBinding {
    // Also built purely from constants.
    val resId = (1496423877.inv() and 0x263d9d6f) or (641572207.inv() and 0x59319dc5)
    val v = inflater.inflate(resId, group, false)
    if (attachToParent) {
        group!!.addView(v)
    }
    return LayoutBindings6.bindButtonLayout(v)
}

fun inflateSheet(inflater: LayoutInflater): ButtonsBinding {
    return UiHelpers.inflateButtons(inflater, null, false)
}

fun inflateStrip(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): CardItemBinding6 {
    val resId = (790964631.inv() and 0x5029283f) or (1344874559.inv() and 0x2f252997)
    val v = inflater.inflate(resId, group, false)
    if (attachToParent) {
        group!!.addView(v)
    }
    return LayoutBindings6.bindImageLayout(v)
}

fun bindRefresh(view: View): ListScreenBinding4 {
    var id = (510898905.inv() and 0x617ab695) or (1635432085.inv() and 0x1e73b2d9)
    // Lookups are nested: each child is fetched only after the previous one is found, and id is
    // reassigned just before each lookup.
    val v1 = ViewBindings.findChildViewById<RecyclerView>(view, id)
    if (v1 != null) {
        id = RandomSource3.nextInt3() xor (0x29768961 xor 0x61ebd58c)
        val v2 = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
        if (v2 != null) {
            val mix = 0x4ef8af2e xor 0x74bd0a5a
            id = (mix or 0x454ca014) and (mix.inv() or 1162649620.inv())
            val v3 = ViewBindings.findChildViewById<Toolbar>(view, id)
            if (v3 != null) {
                // The root is cast to ConstraintLayout only after all three children are found.
                return ListScreenBinding4(view as ConstraintLayout, v1, v2, v3)
            }
        }
    }
    // id still holds the first child that was not found; e.g. RecyclerView found but
    // SwipeRefreshLayout missing leaves the second id here. getResourceName throws
    // Resources.NotFoundException instead if the id is unknown.
    val res = view.resources.getResourceName(id)
    val seedMix = NativeSeedHolder.intSeed() xor (((-1165730183).inv() and 0x71b88872) or (1907918962.inv() and 0xba845e79.toInt()))
    val seed = SeedGenerator.intSeed()
    // The message text comes from ViewBindingFactory2.unscrambleText with a 16-bit shift mixed
    // from two seed sources, and the resource name is appended.
    val message = ViewBindingFactory2.unscrambleText("", (seed xor seedMix).toShort()) + res
    throw NullPointerException(message)
}

fun inflateMenu(inflater: LayoutInflater): ScrollContentBinding2 {
    return UiHelpers.inflateScrollContent(inflater, null, false)
}

fun bindText(view: View): StatsRowBinding {
    var id = NativeSeedHolder.intSeed() xor (0x4ee9d193 xor 0xfadc3d68.toInt())
    val v1 = ViewBindings.findChildViewById<TextView>(view, id)
    if (v1 != null) {
        id = (1822097222.inv() and 0x1393f92b) or (328464683.inv() and 0x6c9aff46)
        val v2 = ViewBindings.findChildViewById<TextView>(view, id)
        if (v2 != null) {
            id = ((0x9f779fc or 0x47aafc47) and (167213564.inv() or 1202388039.inv())) xor 0x31548319
            val v3 = ViewBindings.findChildViewById<TextView>(view, id)
            if (v3 != null) {
                id = (871336647.inv() and 0x4ce68c3a) or (1290177594.inv() and 0x33ef8ac7)
                val v4 = ViewBindings.findChildViewById<TextView>(view, id)
                if (v4 != null) {
                    // All four children are TextViews; the root must be a FrameLayout.
                    return StatsRowBinding(view as FrameLayout, v1, v2, v3, v4)
                }
            }
        }
    }
    val res = view.resources.getResourceName(id)
    val first = SplitMixRandom.nextInt() xor (0xceb18e7 xor 0xb98d9b5f.toInt())
    val second = 0x45525bbf xor 0xbaad9ef5.toInt()
    val shift = (first xor RandomSource4.nextInt()).toShort()
    // step uses a second RandomSource4.nextInt() call, separate from the one feeding shift.
    val step = (second xor RandomSource4.nextInt()).toShort()
    // decode the obfuscated text
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var n = 0
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val op = CipherOperation.forIndex(ch)
        val mask = op.mask(ch)
        val keys = CipherKeys.table
        // Example: shift 3, step 2, index 1 gives 3 + 3 + 1*2 = 8, which is xored with the cycled
        // table key; this variant adds the mask rather than subtracting.
        val key = keys[n % keys.size].toInt() xor (shift + shift + n * step)
        codes[n] = op.unmask(key + mask)
        n++
    }
    val m = String(codes, 0, n)
    // The missing view's resource name follows the decoded text.
    throw NullPointerException(m.plus(res))
}

fun inflateSlot(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ListItemBinding6 {
    // Layout id from constants only.
    val resId = ((7925872.inv() and 0x382f1f14) or (942612244.inv() and 0x78f070)) xor 0x475bee84
    val v = inflater.inflate(resId, group, false)
    if (attachToParent) {
        group!!.addView(v)
    }
    return LayoutBindings6.bindShapeableLayout(v)
}

fun bindGuide(view: View): GuidelineBinding5 {
    var id = ((0x6e123e9e or 0x4b69e88c) and (1846689438.inv() or 1265232012.inv())) xor 0x5a72d7f4
    val v1 = ViewBindings.findChildViewById<Guideline>(view, id)
    if (v1 != null) {
        id = RandomSource3.nextInt3() xor (0x280ece63 xor 0x6093900d)
        val v2 = ViewBindings.findChildViewById<View>(view, id)
        if (v2 != null) {
            val seed = RandomSource4.nextInt()
            // The bit expression equals seed xor 0x256cd588, since 627889544 is that same
            // constant, so this id changes with RandomSource4.nextInt().
            id = (627889544.inv() and seed) or (seed.inv() and 0x256cd588)
            val v3 = ViewBindings.findChildViewById<View>(view, id)
            if (v3 != null) {
                id = 0x300b11f1 xor 0x4f021632
                val v4 = ViewBindings.findChildViewById<View>(view, id)
                if (v4 != null) {
                    id = RandomSource5.nextInt() xor ((0x7f9d2a3b or 0x78aa5a85) and (2141006395.inv() or 2024430213.inv()))
                    val v5 = ViewBindings.findChildViewById<View>(view, id)
                    if (v5 != null) {
                        val group = view as ConstraintLayout
                        // Only the first child is typed as a Guideline; the other four are checked
                        // as plain views.
                        return GuidelineBinding5(group, v1, v2, v3, v4, v5)
                    }
                }
            }
        }
    }
    val res = view.resources.getResourceName(id)
    val mix = RandomSource3.nextInt3() xor 0x37947640
    val shift = (RandomSource3.nextInt3() xor mix).toShort()
    // decode the obfuscated text
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var n = 0
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val op = CipherOperation.forIndex(ch)
        // Adds shift xor index to the mask, where bindLinear subtracts it.
        codes[n] = op.unmask((shift.toInt() xor n) + op.mask(ch))
        n++
    }
    val m = String(codes, 0, n)
    throw NullPointerException("$m$res")
}

fun inflateCard(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): PanelBinding3 {
    // Layout id from two constants xored.
    val i = 0x4ac374c2 xor 0x35cf74ea
    val v = inflater.inflate(i, group, false)
    if (attachToParent) {
        group!!.addView(v)
    }
    return LayoutBindings6.bindFrameLayout(v)
}

fun bindDetail(view: View): CardItemBinding7 {
    // The cast runs before any lookup, so a non-CardView root throws ClassCastException even if
    // all children exist.
    val view1 = view as CardView
    var id = (0x6ea96f92 or 0x11a06d23) and (1856597906.inv() or 295726371.inv())
    val view2 = ViewBindings.findChildViewById<ImageView>(view, id)
    if (view2 != null) {
        id = RandomSource4.nextInt() xor ((0x1a723126 or 0x3f1ee1ae) and (443691302.inv() or 1058988462.inv()))
        val view3 = ViewBindings.findChildViewById<ImageView>(view, id)
        if (view3 != null) {
            val seed = NativeSeedHolder.intSeed()
            id = ((-1271535605).inv() and seed) or (seed.inv() and 0xb435e80b.toInt())
            val view4 = ViewBindings.findChildViewById<ImageView>(view, id)
            if (view4 != null) {
                id = RandomSource2.nextInt2() xor 0x4b2d02e9
                val view5 = ViewBindings.findChildViewById<TextView>(view, id)
                if (view5 != null) {
                    val seed2 = RandomSource4.nextInt()
                    val mix = (0x1b64a91c or 0x3e087c1d) and (459581724.inv() or 1040743453.inv())
                    // This is seed2 xor mix written out bit by bit.
                    id = (mix.inv() and seed2) or (seed2.inv() and mix)
                    val view6 = ViewBindings.findChildViewById<TextView>(view, id)
                    if (view6 != null) {
                        id = RandomSource4.nextInt() xor ((0x6475ed13 or 0x41193815) and (1685450003.inv() or 1092171797.inv()))
                        val view7 = ViewBindings.findChildViewById<TextView>(view, id)
                        if (view7 != null) {
                            id = (0x32492d16 or 0x4d402a2b) and (843656470.inv() or 1296050731.inv())
                            val view8 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (view8 != null) {
                                id = (0x5d6de6e0 or 0x2264e1de) and (1567483616.inv() or 577036766.inv())
                                val view9 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (view9 != null) {
                                    // The CardView fills both of the first two arguments.
                                    return CardItemBinding7(view1, view1, view2, view3, view4, view5, view6, view7, view8,
                                        view9)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // As in the other binders, id names the first child that was not found.
    val res = view.resources.getResourceName(id)
    val baseSeed = SeedGenerator.intSeed()
    val baseMix = (baseSeed or 0x647f9795) and (baseSeed.inv() or 1686083477.inv())
    val shift = (baseMix xor RandomSource4.nextInt()).toShort()
    // decode the obfuscated text
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var n = 0
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val op = CipherOperation.forIndex(ch)
        val mask = op.mask(ch)
        // The offset is three times shift plus the index: shift 2 at index 4 adds 10 to the mask.
        codes[n] = op.unmask(shift + shift + shift + n + mask)
        n++
    }
    val m = String(codes, 0, n)
    throw NullPointerException(m.plus(res))
}

fun inflateTile(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): PageLayoutBinding {
    // Layout id from three constants xored.
    val i = 0x87492a6 xor 0x134c91d0 xor 0x643403d5
    val v = inflater.inflate(i, group, false)
    if (attachToParent) {
        group!!.addView(v)
    }
    return LayoutBindings6.bindConstraintLayout(v)
}

fun readFileText(path: String): String {
    val builder = StringBuilder()
    try {
        // use closes both readers even when reading throws, and the exception still reaches the
        // catch below.
        FileReader(path).use { reader ->
            BufferedReader(reader).use { lines ->
                while (true) {
                    // readLine drops line terminators, so lines are joined only by the text
                    // appended after each one.
                    val line = lines.readLine() ?: break
                    builder.append(line)
                    val mix = (209810836.inv() and 0xc815cfb) or (209804539.inv() and 0xc817594)
                    // The separator is rebuilt for every line, calling SplitMixRandom.nextInt()
                    // once per line.
                    val shift = (mix xor SplitMixRandom.nextInt()).toShort()
                    // decode the obfuscated separator
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val op = CipherOperation.forIndex(ch)
                        // Example: shift 4 at index 1 subtracts 4 + 4 + 1 = 9.
                        codes[n] = op.unmask(op.mask(ch) - (shift + shift + n))
                        n++
                    }
                    builder.append(String(codes, 0, n))
                }
            }
        }
    } catch (e: Throwable) {
        // a missing or unreadable file yields what was read so far
    }
    // An empty file gives an empty string.
    return builder.toString()
}

fun applyFlags(base: Int, store: JsonConfigStore, resId: Int, flagB: Int, flags: IntArray?): Int {
    // Collects extra values to evaluate; as a HashSet, duplicates collapse and iteration order is
    // not defined.
    val set = HashSet<Int>()
    // Below the computed SDK threshold, two names are resolved and their values added for resId;
    // on other levels the set starts empty.
    if (Build.VERSION.SDK_INT < ((771920012.inv() and 0x2e029091) or (771920017.inv() and 0x2e02908c))) {
        val seed = RandomSource6.nextInt()
        val mix = ((-98838638).inv() and seed) or (seed.inv() and 0xfa1bd792.toInt())
        val shift = (RandomSource3.nextInt3() xor mix).toShort()
        // decode the obfuscated resource name
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val op = CipherOperation.forIndex(ch)
            codes[n] = op.unmask(shift + n + op.mask(ch))
            n++
        }
        ResourceSets.addByName(set, String(codes, 0, n), resId)
        val mix2 = (0x5c67b63 or 0x72aed5c2) and (96893795.inv() or 1924060610.inv())
        val mix3 = (mix2 or 0x7768e349) and (mix2.inv() or 2003362633.inv())
        val seed2 = SeedGenerator.intSeed()
        ResourceSets.addByName(set, ViewBindingFactory8.decodeText("", (seed2 xor mix3).toShort()), resId)
    }
    // ViewBindingFactory2 may shrink the set using resId before the caller's exclusions apply.
    ViewBindingFactory2.removeMatchingValues(set, resId)
    // A null flags array skips exclusion. Otherwise every value also in flags is removed;
    // filtering into a list first avoids removing from the set while iterating it, which would
    // throw ConcurrentModificationException.
    flags?.let { flagsArray ->
        set.filter { it in flagsArray.map { it } }.forEach { set.remove(it) }
    }
    // flagB is evaluated twice, first with false and then with true, the inner result becoming the
    // outer call's base.
    var acc = FlagEvaluator.evaluateFlag(flagB, resId, FlagEvaluator.evaluateFlag(flagB, resId, base, store, false), store, true)
    // Each remaining set value then updates acc in turn, always with true.
    for (value in set) {
        acc = FlagEvaluator.evaluateFlag(value, resId, acc, store, true)
    }
    // Bit 1 is always set in the result: acc 4 gives 6, and acc 6 stays 6.
    return acc or 2
}

/** Sets the cookie [name]=[value] for [url] in the web views' cookie store. */
fun setCookie(url: String, context: Context, name: String, value: String) {
    // The pair is joined with no attributes, and name and value go into the cookie string exactly
    // as given, without escaping.
    CookieManager.getInstance().setCookie(url, "$name=$value")
}

/** Lets [webView] take the store's cookies, third-party ones included, and writes the store out. */
fun syncCookies(context: Context, webView: WebView) {
    val cookies = CookieManager.getInstance()
    // setAcceptCookie applies app-wide, while setAcceptThirdPartyCookies applies only to the given
    // WebView.
    cookies.setAcceptCookie(true)
    cookies.setAcceptThirdPartyCookies(webView, true)
    // flush writes the in-memory cookies to persistent storage so they outlive the process.
    cookies.flush()
}
}
