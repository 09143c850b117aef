/*
 * Turns layouts into binding objects, binds views that are already inflated, and dismisses
 * dialogs. The inflate helpers either call LayoutBinders8 with no parent, or inflate a layout id
 * with attachToRoot false, add the root to the parent themselves, and pass it to LayoutBinders4.
 * The bind helpers look up each required child with ViewBindings.findChildViewById in a fixed
 * order and throw a NullPointerException built from the first missing id's resource name. Many
 * ids, layout ids and keys are an xor of a constant with the current value of a mask source such
 * as IdMask or PadMask, so they depend on what those sources return. A reflective helper wraps an
 * InputStream in a decrypting stream, and two small bit-mixing functions come last.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.garvario.mymobione.home.creditcard.CardInfo
import com.facebook.shimmer.ShimmerFrameLayout

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.ui.MersenneTwister as IdMask
import app.ui.RandomSource3 as KeyMask
import app.ui.RandomSource2 as SaltMask

object ViewBinders6 {
    /**
     * The view argument is ignored, so the sheet is dismissed on every call.
     */
    fun dismissDialog(sheet: ProductBottomSheet, view: View?) {
        sheet.dismiss()
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned binding's root is detached
     * and the caller must add it to a hierarchy.
     */
    fun inflate(inflater: LayoutInflater): ListBinding {
        return LayoutBinders8.inflateListBinding(inflater, null, false)
    }

    fun inflateBinding(inflater: LayoutInflater): ListPanelBinding2 {
        return LayoutBinders8.inflateListPanelBinding(inflater, null, false)
    }

    /**
     * Inflates against group so the parent's layout params apply, but passes false so inflate
     * returns the new root and not the parent. When attachToParent is true the root is added by
     * hand, and group!! throws NullPointerException if group is null. When it is false, a null
     * group is allowed.
     */
    fun inflateAndAttach(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): LabelBinding {
        val view = inflater.inflate(2131493410,group,false)
        if(attachToParent){
            group!!.addView(view)
        }
        // The binding is built from the same root whether or not it was attached.
        return LayoutBinders4.bindSimpleRow(view)
    }

    /**
     * A non-null view is wrapped directly. A null view is a broken precondition and ends in the
     * NullPointerException below.
     */
    fun bindSimple(view: View?): ViewOnlyBinding2 {
        if (view != null) {
            return ViewOnlyBinding2(view)
        }
        // Decodes the exception message one code point at a time
        val key = (-25083 xor ShiftMask.value()).toShort()
        // The array is sized by the source's char count. A code point can take two chars, so n
        // ends at or below that size, and String(codes, 0, n) uses only the filled slots.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = GlyphCodec.of(code)
            codes[n] = codec.encode(key + n + codec.decode(code))
            n++
        }
        throw NullPointerException(String(codes, 0, n))
    }

    fun bindConstraint(view: View?): ConstraintRootBinding {
        if (view != null) {
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return ConstraintRootBinding(view as ConstraintLayout)
        }
        val salt = SaltMask.value() xor 0x34243dcf
        // Both values are truncated to Short and passed with the source to
        // ViewBinders19.decodeString, which builds the exception message.
        val first = (15139 xor IdMask.value()).toShort()
        val second = (IdMask.value() xor salt).toShort()
        throw NullPointerException(ViewBinders19.decodeString("", first, second))
    }

    fun bindShimmer(view: View?): ShimmerRootBinding {
        if (view != null) {
            // The cast throws ClassCastException if the root is not a ShimmerFrameLayout.
            return ShimmerRootBinding(view as ShimmerFrameLayout)
        }
        val mask = PadMask.value() xor 0x9b802f0c.toInt()
        val tweak = KeyMask.value() xor 0x37947023
        // mask already contains one PadMask value. If PadMask returns the same value on both
        // calls, the two xors cancel, and key depends only on the constant's low 16 bits.
        val key = (PadMask.value() xor mask).toShort()
        val step = (PadMask.value() xor tweak).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = GlyphCodec.of(code)
            val offset = codec.decode(code)
            val scaled = n * step
            // Each output is the decoded value minus (n * step xor key). For example, with step 2
            // and key 5 at n = 3, 6 xor 5 = 3 is subtracted.
            codes[n] = codec.encode(offset - (scaled xor key.toInt()))
            n++
        }
        throw NullPointerException(String(codes, 0, n))
    }

    fun inflateContent(inflater: LayoutInflater): ContentBinding {
        return LayoutBinders8.inflateContentBinding(inflater, null, false)
    }

    fun inflateFooter(inflater: LayoutInflater): StoreDialogBinding {
        return LayoutBinders8.inflateStoreDialogBinding(inflater, null, false)
    }

    fun inflateSection(inflater: LayoutInflater): SectionBinding {
        return LayoutBinders8.inflateSectionBinding(inflater, null, false)
    }

    fun inflateHeader(inflater: LayoutInflater): CardItemBinding {
        return LayoutBinders8.inflateCardItemBinding(inflater, null, false)
    }

    fun initGlide(glide: Glide) {
        // Hands the given instance to Glide.init, which replaces the process-wide Glide instance
        // with it.
        Glide.init(glide)
    }

    /**
     * id always holds the id tried last. If the toolbar is found but the divider is not, the
     * failure message names the divider's id.
     */
    @JvmStatic
    fun bindRelative(view: View): ToolbarBinding {
        var id = IdMask.value() xor 0x0737720e
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
        if (toolbar != null) {
            id = 0x7f0907a9
            val divider = ViewBindings.findChildViewById<View>(view, id)
            if (divider != null) {
                // The cast throws ClassCastException if the root is not a RelativeLayout.
                return ToolbarBinding(view as RelativeLayout, toolbar, divider)
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource entry, so
        // that exception can take the place of the NullPointerException.
        val resourceName = view.resources.getResourceName(id)
        val mask = IdMask.value() xor 0x783e33a9
        val first = (PadMask.value() xor mask).toShort()
        val second = (PadMask.value() xor 3956).toShort()
        throw NullPointerException(ViewBinders2.decodeText("", first, second) + resourceName)
    }

    fun inflateWithGroup(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): TabsBinding {
        // Follows the same attach pattern as inflateAndAttach: group must be non-null when
        // attachToParent is true.
        val view = inflater.inflate(2131493296,group,false)
        if(attachToParent){
            group!!.addView(view)
        }
        return LayoutBinders4.bindCardRows(view)
    }

    fun inflateItem(inflater: LayoutInflater): ScrollContentBinding {
        return LayoutBinders8.inflateScrollContentBinding(inflater, null, false)
    }

    fun inflateOptionalParent(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ImageFilterBinding {
        // The layout id itself is computed from IdMask at call time, so the layout that gets
        // inflated depends on that value.
        val view = inflater.inflate(IdMask.value() xor 0x073276bd,group,false)
        if(attachToParent){
            group!!.addView(view)
        }
        return LayoutBinders4.bindImageGuideViews(view)
    }

    fun inflateOptionalView(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ConstraintPanelBinding {
        val view = inflater.inflate(2131493340,group,false)
        if(attachToParent){
            group!!.addView(view)
        }
        return LayoutBinders4.bindDetailViews(view)
    }

    /**
     * Dismisses only when the dialog has a primary action and accepts returns true for the view. A
     * null action, or false, leaves the dialog open.
     */
    fun dismissIfAttached(dialog: MessageDialog, view: View) {
        val action = dialog.primaryAction
        if (action?.accepts(view) == true) {
            dialog.dismiss()
        }
    }

    /**
     * Five nested lookups. Each success overwrites id before the next lookup, so a failure reports
     * the first child missing, and later children are never looked up.
     */
    fun bindGuideline(view: View): GuidelineBinding3 {
        var id = 0x7f0901e6
        val guideline = ViewBindings.findChildViewById<Guideline>(view, id)
        if (guideline != null) {
            id = IdMask.value() xor 0x073770cf
            val child1 = ViewBindings.findChildViewById<View>(view, id)
            if (child1 != null) {
                id = BiasMask.value() xor 0x8512f099.toInt()
                val child2 = ViewBindings.findChildViewById<View>(view, id)
                if (child2 != null) {
                    id = TweakMask.value() xor 0xb435ed7b.toInt()
                    val child3 = ViewBindings.findChildViewById<View>(view, id)
                    if (child3 != null) {
                        id = IdMask.value() xor 0x073770be
                        val child4 = ViewBindings.findChildViewById<View>(view, id)
                        if (child4 != null) {
                            // The cast throws ClassCastException if the root is not a
                            // CardRootLayout.
                            return GuidelineBinding3(view as CardRootLayout, guideline, child1, child2, child3, child4)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val mask = OffsetMask.value() xor 0x4a99098e
        val key = (PadMask.value() xor mask).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = GlyphCodec.of(code)
            // Each output is the decoded value plus twice the key plus its index. With key 4 at n
            // = 2, for example, 10 is added.
            codes[n] = codec.encode(key + key + n + codec.decode(code))
            n++
        }
        throw NullPointerException(String(codes, 0, n) + resourceName)
    }

    /**
     * Six required children in a fixed order. The view found at the included id goes through
     * LayoutBinders8.bindEmbedded, and the result holds that binding, not the raw view.
     */
    fun bindFragment(view: View): ToolbarFragmentBinding {
        var id = ShiftMask.value() xor 0x256cd246
        val topView = ViewBindings.findChildViewById<View>(view, id)
        if (topView != null) {
            id = SaltMask.value() xor 0x4b2d0419
            val container = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
            if (container != null) {
                id = 0x7f0904d9
                val cardRoot = ViewBindings.findChildViewById<CardRootLayout>(view, id)
                if (cardRoot != null) {
                    id = 0x7f090514
                    val includedView = ViewBindings.findChildViewById<View>(view, id)
                    if (includedView != null) {
                        val included = LayoutBinders8.bindEmbedded(includedView)
                        id = 0x7f090560
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                        if (toolbar != null) {
                            id = TweakMask.value() xor 0xb435ef2c.toInt()
                            val title = ViewBindings.findChildViewById<TextView>(view, id)
                            if (title != null) {
                                // The cast throws ClassCastException if the root is not a
                                // ConstraintLayout.
                                return ToolbarFragmentBinding(view as ConstraintLayout, topView, container, cardRoot, included, toolbar, title)
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first child that failed, because each success moved it on to the
        // next id.
        val resourceName = view.resources.getResourceName(id)
        val firstMask = TweakMask.value() xor 0x34c35f1c
        val secondMask = KeyMask.value() xor 0xc86bb5f5.toInt()
        val first = (firstMask xor TweakMask.value()).toShort()
        val second = (secondMask xor TweakMask.value()).toShort()
        // Both Short values depend on TweakMask and KeyMask at call time. ViewBinders3.decodeText
        // turns them and the source into the message prefix.
        throw NullPointerException(ViewBinders3.decodeText("", first, second) + resourceName)
    }

    fun inflateRoot(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ProductItemBinding {
        // Uses the same inflate-then-attach pattern, so group must be non-null when attachToParent
        // is true.
        val view = inflater.inflate(2131493398,group,false)
        if(attachToParent){
            group!!.addView(view)
        }
        return LayoutBinders4.bindFormViews(view)
    }

    /**
     * Thirteen lookups: a header, three images, a divider and eight labels. The nesting order
     * decides which missing id is reported, and a lookup happens only after every earlier one has
     * succeeded.
     */
    fun bindDetail(view: View): ProfileBinding6 {
        var id = SaltMask.value() xor 0x4b2d045c
        val header = ViewBindings.findChildViewById<CardHeaderBinding>(view, id)
        if (header != null) {
            id = 0x7f090223
            val image1 = ViewBindings.findChildViewById<ImageView>(view, id)
            if (image1 != null) {
                id = 0x7f090249
                val image2 = ViewBindings.findChildViewById<ImageView>(view, id)
                if (image2 != null) {
                    id = PadMask.value() xor 0xe4890c15.toInt()
                    val image3 = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (image3 != null) {
                        id = PadMask.value() xor 0xe4890c01.toInt()
                        val divider = ViewBindings.findChildViewById<View>(view, id)
                        if (divider != null) {
                            id = ShiftMask.value() xor 0x256cd423
                            val label1 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (label1 != null) {
                                id = ShiftMask.value() xor 0x256cd420
                                val label2 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (label2 != null) {
                                    id = SaltMask.value() xor 0x4b2d039f
                                    val label3 = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (label3 != null) {
                                        id = 0x7f090645
                                        val label4 = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (label4 != null) {
                                            id = PadMask.value() xor 0xe4890834.toInt()
                                            val label5 = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (label5 != null) {
                                                id = BiasMask.value() xor 0x8512f1a5.toInt()
                                                val label6 = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (label6 != null) {
                                                    id = 0x7f09069c
                                                    val label7 = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (label7 != null) {
                                                        id = 0x7f09069e
                                                        val label8 = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (label8 != null) {
                                                            // The cast throws ClassCastException if the root is
                                                            // not a ConstraintLayout.
                                                            return ProfileBinding6(view as ConstraintLayout, header, image1, image2, image3, divider, label1,
                                                                    label2, label3, label4, label5, label6, label7, label8)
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
        // Reports the id set just before the first failed lookup.
        val resourceName = view.resources.getResourceName(id)
        val key = (PadMask.value() xor 23265).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = GlyphCodec.of(code)
            // Each output is the decoded value minus (2 * key + n). With key 10 at n = 2, for
            // example, 22 is subtracted.
            codes[n] = codec.encode(codec.decode(code) - (key + key + n))
            n++
        }
        throw NullPointerException(String(codes, 0, n) + resourceName)
    }

    /**
     * The safe call makes this return null when point is null, rather than the text "null".
     */
    fun formatCardPoint(info: CardInfo): String? = info.cardPoint.point?.toString()

    // Builds a decrypting stream whose class and parameter types are resolved by reflection
    fun decryptStream(stream: InputStream, keyBytes: ByteArray, ivBytes: ByteArray): InputStream {
        // The IV and key come from the caller. The key's algorithm name, the cipher
        // transformation, the stream class and its constructor's parameter types are all built at
        // run time. Every failure inside surfaces as an IOException.
        try {
            val iv = IvParameterSpec(ivBytes)
            val key = (OffsetMask.value() xor 14231).toShort()
            val step = (OffsetMask.value() xor 32117).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = GlyphCodec.of(code)
                // Each output is (n * step xor key) plus the decoded value. The resulting text
                // becomes the algorithm name given to SecretKeySpec.
                codes[n] = codec.encode(((n * step) xor key.toInt()) + codec.decode(code))
                n++
            }
            val keySpec = SecretKeySpec(keyBytes, String(codes, 0, n))
            // The transformation name comes from CipherSpecDecoder. init throws if the key or IV
            // do not fit that transformation, and the catch below turns that into an IOException.
            val cipher = Cipher.getInstance(CipherSpecDecoder.decode("", (SaltMask.value() xor 2385).toShort()))
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)
            val first = (ShiftMask.value() xor -13221).toShort()
            val second = (ShiftMask.value() xor -25).toShort()
            // The class and both constructor parameter types are resolved by name. The constructor
            // is then called with (stream, cipher), so its parameters must accept those two
            // arguments in that order.
            val clazz = Class.forName(LayoutBindings4.decodeString("", first, second))
            val constructor = clazz.getConstructor(Class.forName(ViewBinders15.decryptString("", (KeyMask.value() xor 15607).toShort())), Class.forName(LayoutBinder.decryptText("", (SaltMask.value() xor 3722).toShort())))
            val instance = try {
                constructor.isAccessible = true
                constructor.newInstance(stream, cipher)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The cast throws ClassCastException if the built object is not a CipherStream, and
            // that also becomes an IOException.
            return instance as CipherStream
        } catch (e: Exception) {
            // Only the message is kept, and the original exception is not attached as a cause.
            // Errors are not caught here and pass through unchanged.
            throw IOException(e.message)
        }
    }

    // Two right rotations and a logical shift combined with xor
    fun rotateMix(i: Int): Int = Integer.rotateRight(i, 7) xor Integer.rotateRight(i, ShiftMask.value() xor 0x5a65d228) xor (i ushr 3)

    @JvmStatic
    fun inflateLayout(inflater: LayoutInflater): ToolbarBinding3 = LayoutBinders8.inflateToolbarLayoutInto(inflater, null, false)

    /** SHA-256's message-schedule function σ0, used by [ViewBinders5.sha256Digest]. */
    @JvmStatic
    fun sigma0(x: Int): Int = Integer.rotateRight(x, 7) xor Integer.rotateRight(x, 18) xor (x ushr 3)
}
