/*
 * Builds view-binding objects for several layouts and holds a few unrelated helpers. The inflate
 * functions inflate a layout without attaching it, add it to the parent only when asked, then pass
 * the root to a BindingFactory method. The bind functions look up required children by id one
 * after another and either build a binding holding them or, at the first miss, throw
 * NullPointerException whose message is decoded text followed by that id's resource name. Ids,
 * keys and salts are computed at call time from constants and seed providers, so lookups and
 * messages depend on what those providers return. The message loops and decodeString share one
 * scheme: each code point passes through its CipherOperation, offset by 16-bit keys and its index.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.facebook.shimmer.ShimmerFrameLayout
import java.io.Closeable
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Stateless holder. The only state it touches is the cached options in
 * ViewBinders.quaternaryCallback, and every function can be called in any order.
 */
object LayoutBinders3 {

/**
 * The root is inflated with attachToParent false and added by hand afterwards, so the returned
 * binding wraps the layout's own root rather than the parent. If attachToParent is true, parent
 * must be non-null, or the !! throws NullPointerException.
 */
fun inflateItem(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameLayoutBinding3 {
    // The layout resource id is the xor of two constants, fixed at compile time.
    val root = inflater.inflate(0x68d63549 xor 0x17da34cd, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return BindingFactory2.bindFrameLayout(root)
}

fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LinearBinding {
    // The layout id depends on SplitMixRandom.nextInt() xored with a constant, so inflation
    // succeeds only if that call returns a value that gives a valid layout id.
    val root = inflater.inflate((SplitMixRandom.nextInt() xor 0x359508f9), parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return BindingFactory2.bindLinearLayout(root)
}

/**
 * Same inflate-then-optionally-add flow as inflateItem. The root is handed to bindRecyclerView.
 */
fun inflatePanel(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DualListBinding {
    // The pattern (a or b) and (a.inv() or b.inv()) is a xor b. For example, with a = 1100 and b =
    // 1010 in binary, (1110) and (0111) gives 0110, which is a xor b.
    val base = (0x670073d9 or 0x5931bdc4) and ((1728082905).inv() or (1496432068).inv())
    // The same xor pattern, applied to base and a constant, gives the layout id.
    val root = inflater.inflate((base or 0x413dcf8a) and (base.inv() or (1094569866).inv()), parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return BindingFactory2.bindRecyclerView(root)
}

/**
 * A non-null view is cast to ConstraintLayout, and a view of another type throws
 * ClassCastException. Null never returns: it always ends in the NullPointerException built below.
 */
fun bindConstraintLayout(view: View?): ConstraintRootBinding {
    if (view != null) {
        return ConstraintRootBinding(view as ConstraintLayout)
    }
    val salt = ((675564757).inv() and 0x32257f83) or ((841318275).inv() and 0x28444cd5)
    // toShort().toInt() keeps the low 16 bits and sign-extends them. For example, 0x00018000
    // becomes 0x8000, which is -32768, so every key here lies in -32768..32767.
    val key = (RandomSource.getSeedInt() xor (((-442586199).inv() and salt) or (salt.inv() and 0xe59eaba9.toInt()))).toShort().toInt()
    // The array is sized to the input's char count. The cursor may yield fewer items, which is why
    // only the first index entries are turned into a String.
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val op = CipherOperation.forChar(code)
        // Each output value is the masked code point minus three times the key plus the position.
        // With key 2 at index 1, the subtraction is 7.
        chars[index] = op.applyForward(op.mask(code) - (key + key + key + index))
        index++
    }
    // The message holds only the decoded text. No resource name is appended, because there is no
    // child id to report.
    throw NullPointerException(String(chars, 0, index))
}

/**
 * Same null contract as bindConstraintLayout, with a TextView cast. The message uses two
 * separately derived 16-bit keys.
 */
fun bindTextView(view: View?): TextBinding {
    if (view != null) {
        return TextBinding(view as TextView)
    }
    val seed = SeedProvider.nextSeed()
    val salt = ((-444982180).inv() and 0x62bbe04e) or ((1656479822).inv() and 0xe57a1c5c.toInt())
    // (seed or salt) and (seed.inv() or salt.inv()) is seed xor salt. The result feeds key below,
    // combined with a second NativeSeedHolder value.
    val mixed = (seed or salt) and (seed.inv() or salt.inv())
    val salt2 = 0x6d27066a xor 0x16a2cb7b xor 0x847a2599.toInt()
    val seed2 = NativeSeedHolder.intSeed()
    // NativeSeedHolder.intSeed() is called twice, once here and once for key2, and each call's own
    // return value is used.
    val key = ((seed2 or mixed) and (seed2.inv() or mixed.inv())).toShort().toInt()
    val seed3 = NativeSeedHolder.intSeed()
    val key2 = ((salt2.inv() and seed3) or (seed3.inv() and salt2)).toShort().toInt()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val op = CipherOperation.forChar(code)
        // Here the offset is subtracted. With key 3, index 0 and key2 1, the masked value drops by
        // 4.
        chars[index] = op.applyForward(op.mask(code) - (key + index) - key2)
        index++
    }
    throw NullPointerException(String(chars, 0, index))
}

/**
 * Same null contract, casting to LinearLayout. Here the key and the position are added, and key2
 * is subtracted.
 */
fun bindLinearLayout(view: View?): SimpleBinding {
    if (view != null) {
        return SimpleBinding(view as LinearLayout)
    }
    val salt = ((1206333363).inv() and 0x1c4164ef) or ((474047727).inv() and 0x47e72fb3)
    val seed = RandomSource.getSeedInt()
    val salt2 = (0x23b61ae9 or 0x26521fb9) and ((599137001).inv() or (642916281).inv())
    val mixed = (seed or salt2) and (seed.inv() or salt2.inv())
    // The inner (salt or c) and (salt.inv() or c.inv()) is salt xor c. That value is xored with a
    // NativeSeedHolder seed and cut to 16 bits.
    val key = (NativeSeedHolder.intSeed() xor ((salt or 0xa4598aa4.toInt()) and (salt.inv() or (-1537635676).inv()))).toShort().toInt()
    val seed2 = NativeSeedHolder.intSeed()
    val key2 = ((seed2 or mixed) and (seed2.inv() or mixed.inv())).toShort().toInt()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val op = CipherOperation.forChar(code)
        // With key 10, index 2 and key2 4, the masked value grows by 8.
        chars[index] = op.applyForward(key + index + op.mask(code) - key2)
        index++
    }
    throw NullPointerException(String(chars, 0, index))
}

/**
 * Binds a LinearLayout root that must contain one TextView with a constant id. A missing child
 * throws and never returns null.
 */
fun bindLinearWithText(view: View): LinearItemBinding {
    val id = ((1546430621).inv() and 0x2325ae60) or ((589672032).inv() and 0x5c2ca89d)
    val textView = ViewBindings.findChildViewById<TextView>(view, id)
    if (textView != null) {
        return LinearItemBinding(view as LinearLayout, textView)
    }
    // getResourceName itself throws Resources.NotFoundException if the id is not a known resource.
    // That exception would replace the intended NullPointerException.
    val resourceName = view.resources.getResourceName(id)
    val salt = ((1116468599).inv() and 0x428bf6ce) or ((1116468942).inv() and 0x428bf577)
    val seed = SplitMixRandom.nextInt()
    // The message is ViewBinders15.decryptString applied to the text with a 16-bit key, followed
    // by the missing id's resource name.
    throw NullPointerException(ViewBinders15.decryptString("", ((salt.inv() and seed) or (seed.inv() and salt)).toShort()) + resourceName)
}

/**
 * Two required children are checked in order. id is reassigned before each lookup, so at the throw
 * it holds the id of the first child that was missing.
 */
fun bindShimmerLayout(view: View): ShimmerTextBinding {
    var id = SeedGenerator.intSeed() xor 0xe4890a91.toInt()
    val shimmerFrameLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
    if (shimmerFrameLayout != null) {
        id = 0x232a40d6 xor 0x5d165264 xor 0x135142e
        val textView = ViewBindings.findChildViewById<TextView>(view, id)
        if (textView != null) {
            // The root is cast to CardRootLayout, so a root of another type throws
            // ClassCastException even when both children exist.
            return ShimmerTextBinding(view as CardRootLayout, shimmerFrameLayout, textView)
        }
    }
    val resourceName = view.resources.getResourceName(id)
    val salt = (0xe84583a or 0x2b5edb38) and ((243554362).inv() or (727636792).inv())
    val salt2 = (salt or 0x25dae19f) and (salt.inv() or (635101599).inv())
    val seed = RandomSource3.nextInt3()
    val key = ((seed or salt2) and (seed.inv() or salt2.inv())).toShort().toInt()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val op = CipherOperation.forChar(code)
        val value = op.mask(code)
        // Each position also mixes in an entry from ShortLookup.table, cycling through it with
        // index % size. If the table were empty, the modulo would throw ArithmeticException once a
        // character is processed.
        val keys = ShortLookup.table
        val tableKey = keys[index % keys.size].toInt()
        // The table entry is xored with twice the key plus the index, then added to the masked
        // value. With key 1, index 0 and entry 5, the result is 5 xor 2, which is 7, added on.
        chars[index] = op.applyForward((tableKey xor (key + key + index)) + value)
        index++
    }
    throw NullPointerException(String(chars, 0, index) + resourceName)
}

/**
 * Three children are required: an ImageView and two TextViews. The id of the second TextView
 * depends on RandomSource4.nextInt(), so it can only be found when that call returns the matching
 * value.
 */
fun bindImageWithTexts(view: View): HeaderBinding3 {
    val base = 0x2ef6a188 xor 0x2b76fc33
    var id = ((2055823268).inv() and base) or (base.inv() and 0x7a895fa4)
    val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
    if (imageView != null) {
        val base2 = (0x645ed356 or 0x76a43444) and ((1683936086).inv() or (1990472772).inv())
        id = (base2 or 0x6df3e13f) and (base2.inv() or (1844699455).inv())
        val textView = ViewBindings.findChildViewById<TextView>(view, id)
        if (textView != null) {
            val seed = RandomSource4.nextInt()
            id = (seed or 0x256cd414) and (seed.inv() or (627889172).inv())
            val textView2 = ViewBindings.findChildViewById<TextView>(view, id)
            if (textView2 != null) {
                return HeaderBinding3(view as ConstraintLayout, imageView, textView, textView2)
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    val salt = (0x7c03cb9d or 0x83fc0634.toInt()) and ((2080623517).inv() or (-2080635340).inv())
    val seed = RandomSource4.nextInt()
    val salt2 = ((-1516621089).inv() and seed) or (seed.inv() and 0xa59a32df.toInt())
    val seed2 = RandomSource.getSeedInt()
    val seed3 = RandomSource.getSeedInt()
    // ViewBinders2.decrypt receives two 16-bit keys, each a seed xored with a salt. Both seeds
    // come from separate RandomSource.getSeedInt() calls.
    throw NullPointerException(ViewBinders2.decrypt("", ((salt.inv() and seed2) or (seed2.inv() and salt)).toShort(), ((seed3 or salt2) and (seed3.inv() or salt2.inv())).toShort()) + resourceName)
}

/**
 * Four children are checked in order: ImageView, LinearLayout, ShimmerFrameLayout and TextView.
 * Whichever is missing first sets the id named in the exception.
 */
fun bindImageShimmer(view: View): ShimmerListBinding3 {
    // The first id is a RandomSource seed xored with a constant built from the xor pattern.
    var id = RandomSource.getSeedInt() xor (((-1585574689).inv() and 0x246cf9ad) or ((611121581).inv() and 0xa17e0cdf.toInt()))
    val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
    if (imageView != null) {
        id = (0x3deed352 or 0x42e7d00b) and ((1039061842).inv() or (1122488331).inv())
        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (linearLayout != null) {
            id = (0x193edaca or 0x6637de02) and ((423549642).inv() or (1714937346).inv())
            val shimmerFrameLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
            if (shimmerFrameLayout != null) {
                val seed = SeedGenerator.intSeed()
                id = (seed or 0xe48908c0.toInt()) and (seed.inv() or (-460781376).inv())
                val textView = ViewBindings.findChildViewById<TextView>(view, id)
                if (textView != null) {
                    return ShimmerListBinding3(view as LinearLayout, imageView, linearLayout, shimmerFrameLayout, textView)
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    val seed = RandomSource.getSeedInt()
    val salt = (0x7e552ac9 or 0x844eff86.toInt()) and ((2119510729).inv() or (-2075197562).inv())
    val mixed = (salt.inv() and seed) or (seed.inv() and salt)
    val seed2 = RandomSource2.nextInt2()
    // mixed is seed xor salt, and key is seed2 xor mixed, cut to 16 bits. Two different providers
    // therefore both shape the key.
    val key = ((seed2 or mixed) and (seed2.inv() or mixed.inv())).toShort().toInt()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val op = CipherOperation.forChar(code)
        // The offset is twice the key plus the position. With key -1 at index 3, the masked value
        // changes by +1.
        chars[index] = op.applyForward(key + key + index + op.mask(code))
        index++
    }
    throw NullPointerException(String(chars, 0, index) + resourceName)
}

/**
 * Inflates the layout, optionally adds it to parent, which must be non-null in that case, and
 * wraps it with bindInfoLayout.
 */
fun inflateDialog(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemBinding {
    val root = inflater.inflate((((215830281).inv() and 0x41bf1d05) or ((1103043845).inv() and 0xcdd4f09)) xor 0x326e5013, parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return BindingFactory2.bindInfoLayout(root)
}

/**
 * Volley's getBody may throw AuthFailureError, and this function passes it on unchanged.
 */
@Throws(AuthFailureError::class)
fun toRequestBody(req: Request<*>): RequestBody {
    // A null body becomes an empty byte array, so the OkHttp body always exists, even if it has
    // zero length.
    val body = req.body ?: ByteArray(0)
    val bodyContentType = req.bodyContentType
    // toMediaTypeOrNull returns null for a content type it cannot parse, and the body is then
    // created with no media type.
    return body.toRequestBody(bodyContentType.toMediaTypeOrNull())
}

/**
 * Five children are required in order: two Buttons, an InputFieldView and two TextViews. Every id
 * after the first involves a seed provider call.
 */
fun bindButtonsLayout(view: View): ButtonBarBinding {
    var id = (0x247d300e xor 0x5b743094)
    val button = ViewBindings.findChildViewById<Button>(view, id)
    if (button != null) {
        id = RandomSource3.nextInt3() xor (0x47d20b67 xor 0xf4f5233)
        val button2 = ViewBindings.findChildViewById<Button>(view, id)
        if (button2 != null) {
            val seed = NativeSeedHolder.intSeed()
            id = ((-1271534978).inv() and seed) or (seed.inv() and 0xb435ea7e.toInt())
            val inputFieldView = ViewBindings.findChildViewById<InputFieldView>(view, id)
            if (inputFieldView != null) {
                val seed2 = SeedGenerator.intSeed()
                val salt = (0x72a86ca0 or 0x96216585.toInt()) and ((1923640480).inv() or (-1776196219).inv())
                id = (salt.inv() and seed2) or (seed2.inv() and salt)
                val textView = ViewBindings.findChildViewById<TextView>(view, id)
                if (textView != null) {
                    val seed3 = SplitMixRandom.nextInt()
                    val salt2 = ((614141987).inv() and 0x110b1e61) or ((285941345).inv() and 0x249b1023)
                    id = (salt2.inv() and seed3) or (seed3.inv() and salt2)
                    val textView2 = ViewBindings.findChildViewById<TextView>(view, id)
                    if (textView2 != null) {
                        return ButtonBarBinding(view as LinearLayout, button, button2, inputFieldView, textView, textView2)
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    // Only one key is used here, xored with the position rather than added to it.
    val key = (SeedGenerator.intSeed() xor (0x31dd2b8e xor 0x31dd454e)).toShort().toInt()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val op = CipherOperation.forChar(code)
        // With key 6 at index 3, 3 xor 6 gives 5, which is added to the masked value.
        chars[index] = op.applyForward((index xor key) + op.mask(code))
        index++
    }
    throw NullPointerException(String(chars, 0, index) + resourceName)
}

/**
 * Same inflate flow as the others. The root is wrapped by bindFlexboxLayout.
 */
fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TagGroupBinding {
    val id = (0x747fd5ac xor 0x5e650935)
    val root = inflater.inflate((id or 0x5516ddcb) and (id.inv() or (1427561931).inv()), parent, false)
    if (attachToParent) {
        parent!!.addView(root)
    }
    return BindingFactory2.bindFlexboxLayout(root)
}

/**
 * Always inflates with no parent and no attachment, delegating to
 * BindingFactory8.inflateToolbarList.
 */
fun inflateConstraint(inflater: LayoutInflater): ToolbarListBinding2 {
    return BindingFactory8.inflateToolbarList(inflater, null, false)
}

/**
 * Sixteen children are looked up strictly in sequence, each inside the previous one's success
 * branch. Any miss falls through to the single exception at the end, whose message names the id
 * last assigned.
 */
fun bindMainScreen(view: View): MainScreenBinding3 {
    var id = (0x5020fda1 or 0x2f29fd43) and ((1344339361).inv() or (791280963).inv())
    val mainContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
    if (mainContainer != null) {
        id = ((0x4afc0d14 or 0x6be64c53) and ((1258032404).inv() or (1810254931).inv())) xor 0x5e13431d
        val mainContent = ViewBindings.findChildViewById<ImageView>(view, id)
        if (mainContent != null) {
            id = RandomSource4.nextInt() xor 0x256cd055
            val bottomNav = ViewBindings.findChildViewById<ImageView>(view, id)
            if (bottomNav != null) {
                id = ((0x470c68b2 or 0x3101cf44) and ((1191995570).inv() or (822202180).inv())) xor 0x904a4ea
                val contentScroll = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (contentScroll != null) {
                    // This id comes from RandomSource.getSeedInt() xored with a constant, unlike
                    // the constant-only ids on either side of it.
                    id = RandomSource.getSeedInt() xor 0x8512f472.toInt()
                    val emptyState = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (emptyState != null) {
                        val seed = SeedProvider.nextSeed()
                        val salt = ((406279698).inv() and 0x1f0025be) or ((520103358).inv() and 0x18375612)
                        id = (salt.inv() and seed) or (seed.inv() and salt)
                        val skeletonGrid = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                        if (skeletonGrid != null) {
                            id = 0x554b3760 xor 0x2a4233a8
                            val skeletonList = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                            if (skeletonList != null) {
                                val seed2 = RandomSource4.nextInt()
                                id = ((627889949).inv() and seed2) or (seed2.inv() and 0x256cd71d)
                                val popularTab = ViewBindings.findChildViewById<PopularTabView>(view, id)
                                if (popularTab != null) {
                                    id = 0x3b4bcabe xor 0x4442cfde
                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                                    if (toolbar != null) {
                                        id = ((825483042).inv() and 0x4e3ad9b1) or ((1312479665).inv() and 0x3133df22)
                                        val homeLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (homeLabel != null) {
                                            id = ((606368660).inv() and 0x5b2d7503) or ((1529705731).inv() and 0x24247394)
                                            val categoryLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (categoryLabel != null) {
                                                val seed3 = RandomSource2.nextInt2()
                                                id = (seed3 or 0x4b2d0344) and (seed3.inv() or (1261241156).inv())
                                                val aiLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (aiLabel != null) {
                                                    id = 0x2ba6d622 xor 0x54afd0c5
                                                    val libraryLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (libraryLabel != null) {
                                                        val seed4 = NativeSeedHolder.intSeed()
                                                        id = (seed4 or 0xb435ec50.toInt()) and (seed4.inv() or (-1271534512).inv())
                                                        val settingsLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (settingsLabel != null) {
                                                            val seed5 = SplitMixRandom.nextInt()
                                                            id = (seed5 or 0x35900fd0) and (seed5.inv() or (898633680).inv())
                                                            val searchLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (searchLabel != null) {
                                                                val base = (0x4bc82a8b or 0x7368e1e2) and ((1271409291).inv() or (1936253410).inv())
                                                                id = (base or 0x47a9ccd6) and (base.inv() or (1202310358).inv())
                                                                val pagerContent = ViewBindings.findChildViewById<ViewPager2>(view, id)
                                                                if (pagerContent != null) {
                                                                    // The root must be a LinearLayout. The children are
                                                                    // passed in the same order in which they were found.
                                                                    return MainScreenBinding3(
                                                                        view as LinearLayout, mainContainer,
                                                                        mainContent, bottomNav, contentScroll,
                                                                        emptyState, skeletonGrid, skeletonList,
                                                                        popularTab, toolbar, homeLabel, categoryLabel,
                                                                        aiLabel, libraryLabel, settingsLabel,
                                                                        searchLabel, pagerContent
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
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    val seed = SplitMixRandom.nextInt()
    val salt = 0x61f8a2eb xor 0x2b61d50e
    val mixed = (salt.inv() and seed) or (seed.inv() and salt)
    val seed2 = SeedGenerator.intSeed()
    // key is seed2 xor (seed xor salt), cut to 16 bits.
    val key = ((mixed.inv() and seed2) or (seed2.inv() and mixed)).toShort().toInt()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val op = CipherOperation.forChar(code)
        // With key 2 at index 1, the masked value grows by three times 2 plus 1, which is 7.
        chars[index] = op.applyForward(key + key + key + index + op.mask(code))
        index++
    }
    throw NullPointerException(String(chars, 0, index) + resourceName)
}

/**
 * Seventeen required children are checked in sequence. The root must be a ConstraintLayout.
 */
fun bindDetailScreen(view: View): MainContentBinding {
    val base = ((1330089872).inv() and 0x3ee96902) or ((1055484162).inv() and 0x4f478f90)
    var id = (base or 0xea7e585) and (base.inv() or (245884293).inv())
    val mainNestedScroll = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
    if (mainNestedScroll != null) {
        val seed = SplitMixRandom.nextInt()
        val salt = ((1783633332).inv() and 0x5fc01fa5) or ((1606426533).inv() and 0x6a5015b4)
        id = (salt.inv() and seed) or (seed.inv() and salt)
        val content = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (content != null) {
            val seed2 = RandomSource4.nextInt()
            id = ((627888461).inv() and seed2) or (seed2.inv() and 0x256cd14d)
            val nestedScroll = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (nestedScroll != null) {
                id = (0x40b04b51 or 0x3fb948c7) and ((1085295441).inv() or (1069107399).inv())
                val loadingIndicator = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
                if (loadingIndicator != null) {
                    id = 0x6ff64f83 xor 0x10ff4b0e
                    val scrollView = ViewBindings.findChildViewById<ObservableScrollView>(view, id)
                    if (scrollView != null) {
                        id = 0x657eedd8 xor 0x7c828a21 xor 0x66f5629b
                        // This child is fetched as a plain View and then wrapped by
                        // ViewBinders16.bindToolbarLayout. That call builds a nested binding for
                        // the included layout, and any exception it throws escapes before the
                        // remaining lookups run.
                        val detailToolbarView = ViewBindings.findChildViewById<View>(view, id)
                        if (detailToolbarView != null) {
                            val detailToolbar = ViewBinders16.bindToolbarLayout(detailToolbarView)
                            // id is reassigned only after the nested binding succeeds. A failure
                            // inside bindToolbarLayout is therefore not reported through this
                            // function's message.
                            id = (((1202650526).inv() and 0x10624eba) or ((274878138).inv() and 0x47aefd9e)) xor 0x28c5b6e9
                            val detailTitle = ViewBindings.findChildViewById<TextView>(view, id)
                            if (detailTitle != null) {
                                val base2 = (0x1663f142 or 0x4ed29e41) and ((375648578).inv() or (1322425921).inv())
                                id = (base2 or 0x27b86acd) and (base2.inv() or (666397389).inv())
                                val detailFavoriteBtn = ViewBindings.findChildViewById<TextView>(view, id)
                                if (detailFavoriteBtn != null) {
                                    id = (0x32c0ec66 or 0x4dc9e9a9) and ((851504230).inv() or (1305078185).inv())
                                    val detailMore = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (detailMore != null) {
                                        id = SplitMixRandom.nextInt() xor (0x5d8f905e xor 0x681f9c80)
                                        val detailTitlePrice = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (detailTitlePrice != null) {
                                            val seed3 = RandomSource.getSeedInt()
                                            val salt2 = 0x4da75c5b xor 0xc8b5ae98.toInt()
                                            id = (salt2.inv() and seed3) or (seed3.inv() and salt2)
                                            val detailLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (detailLabel != null) {
                                                val base3 = 0x66e8d3cd xor 0x6ec09fac
                                                id = (base3 or 0x77214988) and (base3.inv() or (1998670216).inv())
                                                val detailTitle2 = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (detailTitle2 != null) {
                                                    val seed4 = RandomSource3.nextInt3()
                                                    id = (seed4 or 0x489d5fde) and (seed4.inv() or (1218273246).inv())
                                                    val detailTool = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (detailTool != null) {
                                                        id = SplitMixRandom.nextInt() xor 0x35900fb3
                                                        val detailBadge = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (detailBadge != null) {
                                                            id = ((0x7f003543 or 0x5b6214bc) and ((2130720067).inv() or (1533154492).inv())) xor 0x5b6b2707
                                                            val detailShareBtn = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (detailShareBtn != null) {
                                                                val seed5 = SplitMixRandom.nextInt()
                                                                id = ((898633360).inv() and seed5) or (seed5.inv() and 0x35900e90)
                                                                // The last two children are typed as plain View, so
                                                                // a view of any class with the matching id passes.
                                                                val detailTitlePrice2 = ViewBindings.findChildViewById<View>(view, id)
                                                                if (detailTitlePrice2 != null) {
                                                                    id = SeedGenerator.intSeed() xor 0xe489099b.toInt()
                                                                    val detailTitlePrice3 = ViewBindings.findChildViewById<View>(view, id)
                                                                    if (detailTitlePrice3 != null) {
                                                                        return MainContentBinding(
                                                                            view as ConstraintLayout, mainNestedScroll,
                                                                            content, nestedScroll, loadingIndicator,
                                                                            scrollView, detailToolbar, detailTitle,
                                                                            detailFavoriteBtn, detailMore, detailTitlePrice,
                                                                            detailLabel, detailTitle2, detailTool,
                                                                            detailBadge, detailShareBtn, detailTitlePrice2,
                                                                            detailTitlePrice3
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
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    // The key is a SplitMixRandom value xored with a constant salt, cut to 16 bits.
    val key = (SplitMixRandom.nextInt() xor (((674351097).inv() and 0x2831d193) or ((674353555).inv() and 0x2831c7f9))).toShort().toInt()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val op = CipherOperation.forChar(code)
        // The subtraction is twice the key plus the position. With key 4 at index 2, the masked
        // value drops by 10.
        chars[index] = op.applyForward(op.mask(code) - (key + key + index))
        index++
    }
    throw NullPointerException(String(chars, 0, index) + resourceName)
}

/**
 * Lazily creates the shared options on the first call and returns the same cached object on every
 * later call. The check and the assignment are separate steps with no locking.
 */
fun defaultRequestOptions(): ImageRequestOptions? {
    if (ViewBinders.quaternaryCallback == null) {
        // The options are configured by chaining dontAnimate() and then autoClone() before they
        // are stored.
        ViewBinders.quaternaryCallback = ImageRequestOptions().dontAnimate().autoClone()
    }
    return ViewBinders.quaternaryCallback
}

/**
 * A null argument does nothing. Only IOException from close() is swallowed; any other exception
 * propagates to the caller.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {}
    }
}

// Bitwise exclusive or of the two values.
fun XOR(a: Int, b: Int): Int {
    return a or b and (a.inv() or b.inv())
}

// Invokes a static no-argument method by reflection; yields true when the class is missing or the call fails.
@JvmStatic
fun isClassPresent(): Boolean {
    // result starts as true, so every early exit below reports true.
    var result = true
    val salt = (0x4e672567 or 0xb198e05e.toInt()) and ((1315382631).inv() or (-1315381154).inv())
    val salt2 = (0x35e90498 or 0xca16bc77.toInt()) and ((904463512).inv() or (-904479625).inv())
    val seed = RandomSource4.nextInt()
    // key and key2 are each a RandomSource4 value xored with a salt, cut to 16 bits. Both are
    // added to every decoded code point, together with its position.
    val key = ((seed or salt) and (seed.inv() or salt.inv())).toShort().toInt()
    val seed2 = RandomSource4.nextInt()
    val key2 = ((seed2 or salt2) and (seed2.inv() or salt2.inv())).toShort().toInt()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val op = CipherOperation.forChar(code)
        chars[index] = op.applyForward(key + index + op.mask(code) + key2)
        index++
    }
    val className = String(chars, 0, index)
    val cls: Class<*>
    try {
        // Class.forName also runs the class's static initializer when it loads the class. Any
        // failure, including a missing class, returns true straight away.
        cls = Class.forName(className)
    } catch (e: Exception) {
        return result
    }
    val salt3 = (0x1ae6462c or 0xe519d168.toInt()) and ((451298860).inv() or (-451292824).inv())
    val seed3 = RandomSource.getSeedInt()
    val methodName = XObfuscator.decodeString("", ((seed3 or salt3) and (seed3.inv() or salt3.inv())).toShort(),
        (RandomSource.getSeedInt() xor (0x545b9c33 xor 0xaba40470.toInt())).toShort())
    try {
        // getDeclaredMethod only finds a method declared directly on that class that takes no
        // parameters. invoke(null) works only for a static method. A non-Boolean return fails the
        // cast, and that exception is caught like the others.
        result = cls.getDeclaredMethod(methodName).invoke(null) as Boolean
    } catch (e: Exception) {
        // 静默处理
    }
    return result
}

// Shifts each code point by the key plus its position.
@JvmStatic
fun decodeString(input: String, p: Short): String {
    // The array is sized to the input's char count, and only the i filled entries become the
    // result. Output can therefore be shorter than input when the cursor yields fewer items than
    // there are chars.
    val chars = IntArray(input.length)
    val cursor = StringCursor(input)
    var i = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val op = CipherOperation.forChar(code)
        // With p = 5 at position 2, the masked code point grows by 7 before applyForward.
        chars[i] = op.applyForward(p + i + op.mask(code))
        i++
    }
    return String(chars, 0, i)
}

/**
 * Returns an int array of constant size. Each assigned entry is one byte from
 * LayoutBindings2.byteTable() passed through ByteUtil.unsignedByte, and unassigned slots stay 0.
 */
fun buildKeys(): IntArray {
    val table = LayoutBindings2.byteTable()
    val keys = IntArray((0x26e97fe1 or 0x26e97fe5) and ((652836833).inv() or (652836837).inv()))
    val seed = RandomSource2.nextInt2()
    val salt = (0x7f5e7f42 or 0x4b7a7a93) and ((2136899394).inv() or (1266317971).inv())
    // The table index is a RandomSource2 value xored with a salt. If it falls outside the table,
    // it throws ArrayIndexOutOfBoundsException.
    keys[0] = ByteUtil.unsignedByte(table[(salt.inv() and seed) or (seed.inv() and salt)])
    keys[1] = ByteUtil.unsignedByte(table[0xebcfa0d xor 0xebcfa01])
    val seed2 = RandomSource2.nextInt2()
    val salt2 = ((134411340).inv() and 0x3c26f199) or ((1009185177).inv() and 0x802f44c)
    val k2 = ByteUtil.unsignedByte(table[(salt2.inv() and seed2) or (seed2.inv() and salt2)])
    val salt3 = ((333830896).inv() and 0x6cd0f580) or ((1825633664).inv() and 0x13e5daf0)
    // The target slot is computed from constants with the xor pattern, rather than written as a
    // literal.
    keys[((2134191986).inv() and salt3) or (salt3.inv() and 0x7f352f72)] = k2
    val k3 = ByteUtil.unsignedByte(table[((1337962721).inv() and 0x4fbfb0f1) or ((1337962737).inv() and 0x4fbfb0e1)])
    val salt4 = (0x389915ec or 0x4b694212) and ((949556716).inv() or (1265189394).inv())
    // The last slot index comes from the same pattern applied to salt4. The array is then returned
    // without further checks.
    keys[(salt4 or 0x73f057fd) and (salt4.inv() or (1945131005).inv())] = k3
    return keys
}

    @JvmStatic
    fun decode(text: String, key1: Short): String = LayoutBinders3.decodeString(text, key1)

    /**
     * Same behaviour as decode, under a different name.
     */
    @JvmStatic
    fun decodeText(text: String, key1: Short): String = LayoutBinders3.decodeString(text, key1)

    /**
     * Same behaviour as decode. The name does not change how the text is produced.
     */
    @JvmStatic
    fun getSeededString(text: String, key1: Short): String = LayoutBinders3.decodeString(text, key1)

    /**
     * Same behaviour as decode. Unlike Enum.valueOf, it takes a key and returns a decoded String.
     */
    @JvmStatic
    fun valueOf(text: String, key1: Short): String = LayoutBinders3.decodeString(text, key1)
}
