/*
 * Inflates layouts and gathers their child views into binding objects, working out each layout and
 * view id at runtime by XOR-ing KeyProvider values with constants. The inflate methods always
 * inflate detached. They add the root to the parent themselves only when asked, then hand the root
 * to LayoutBinders7 to collect its children. The bind methods look up required children one by one
 * in a fixed order. On the first miss they throw a NullPointerException: a decoded prefix followed
 * by the resource name of the missing view. The object also holds stand-alone helpers for reading
 * archive files, slicing byte buffers, clearing a setting and tying a layout listener to an
 * activity lifecycle.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import com.facebook.shimmer.ShimmerFrameLayout

import java.io.IOException

// Layout and view ids are derived at runtime from the key providers.
object LayoutBinders6 {
    /**
     * Passes a null parent and no attach, so the returned binding's root has no parent until a
     * caller adds it.
     */
    @JvmStatic
    fun inflateDetached(inflater: LayoutInflater): ItemBinding5 =
        BindingFactory7.inflateAttached(inflater, null, false)

    @JvmStatic
    fun inflateFrame(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScrollViewBinding {
        // Always inflates with attachToRoot false. The parent is still passed so LayoutInflater
        // can build matching layout params for the root. Attaching happens on the next line
        // instead.
        val root = inflater.inflate(KeyProvider1.key() xor 0x4b28044e, parent, false)
        // Precondition: attachToParent true with a null parent throws a NullPointerException from
        // the !! operator.
        if (attachToParent) parent!!.addView(root)
        return LayoutBinders7.bindHorizontalScrollView(root)
    }

    @JvmStatic
    fun inflateSection(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RelativeRootBinding {
        val root = inflater.inflate(KeyProvider2.key() xor 0xb430ea2a.toInt(), parent, false)
        if (attachToParent) parent!!.addView(root)
        return LayoutBinders7.bindRelativeLayout(root)
    }

    @JvmStatic
    fun inflateOverlay(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LinearOnlyBinding {
        val root = inflater.inflate(KeyProvider3.key() xor (0x107e70d6 xor 0x58e628b6), parent, false)
        if (attachToParent) parent!!.addView(root)
        return LayoutBinders7.bindLinearLayout(root)
    }

    @JvmStatic
    fun inflateDialog(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RelativeBinding2 {
        val root = inflater.inflate(KeyProvider4.key() xor 0x7327655, parent, false)
        if (attachToParent) parent!!.addView(root)
        return LayoutBinders7.bindRelativeLayoutPair(root)
    }

    @JvmStatic
    fun bindWithLifecycle(activity: androidx.fragment.app.FragmentActivity, listener: OnToggleListener2): WeakLayoutListener {
        // Creates the wrapper through the ViewBindings2 extension. It then registers a
        // LifecycleDestroyObserver holding that same wrapper, so the wrapper's fate on destroy is
        // decided by that observer. The caller receives the registered instance.
        val wrapper = with(ViewBindings2) { activity.addLayoutListener(listener) }
        activity.lifecycle.addObserver(LifecycleDestroyObserver(wrapper))
        return wrapper
    }

    @JvmStatic
    fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageTextBinding2 {
        val root = inflater.inflate(KeyProvider5.key() xor (0x650fd4f3 xor 0xe01821e7.toInt()), parent, false)
        if (attachToParent) parent!!.addView(root)
        return LayoutBinders7.bindImageAndTextLayout(root)
    }

    @JvmStatic
    fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemRowBinding3 {
        // Unlike most inflate methods here, this layout id is built from constants alone, with no
        // KeyProvider value.
        val root = inflater.inflate(0x4db2161d xor 0x333eded8 xor 0x180c97f, parent, false)
        if (attachToParent) parent!!.addView(root)
        return LayoutBinders7.bindLinearTextLayout(root)
    }

    @JvmStatic
    fun inflateList(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageTextBinding {
        val root = inflater.inflate(0x2577d101 xor 0x5a7bd0da, parent, false)
        if (attachToParent) parent!!.addView(root)
        return LayoutBinders7.bindImageTextLayoutAlt(root)
    }

    @JvmStatic
    fun inflateDetachedPanel(inflater: LayoutInflater): DetailBinding11 =
        BindingFactory7.inflateDetailPanel(inflater, null, false)

    @JvmStatic
    fun bindToolbarLayout(view: View): ToolbarFrameBinding2 {
        // id is a var on purpose: each lookup overwrites it. When a lookup fails, id still holds
        // the id of the view that was missing, and the error message reports that id.
        var id = 0x6ade37ce xor 0x15d7360f
        val child1 = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (child1 != null) {
            id = KeyProvider6.key() xor (0x33b9a58b xor 0xd730aeb4.toInt())
            val child2 = ViewBindings.findChildViewById<Toolbar>(view, id)
            if (child2 != null) {
                // Casts the root to RelativeLayout only after both children are found. A root of
                // another type fails here with ClassCastException rather than with the
                // missing-view message.
                return ToolbarFrameBinding2(view as RelativeLayout, child1, child2)
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a valid resource. In
        // that case that exception replaces the NullPointerException.
        val resourceName = view.resources.getResourceName(id)
        val salt = KeyProvider5.key() xor (0x2bfdff21 xor 0x2e19d32d) xor KeyProvider7.key()
        // Only the low 16 bits of salt reach the decoder because of toShort.
        throw NullPointerException(StringDecoder1.decode("", salt.toShort()) + resourceName)
    }

    @JvmStatic
    fun bindButtonLayout(view: View): DialogActionBinding {
        var id = (0x34951b38 xor 0x7a3a6a30) xor 0x31a67187
        val child1 = ViewBindings.findChildViewById<Button>(view, id)
        if (child1 != null) {
            // The cast happens once the first child is found, so the later misses still report
            // through the normal error path. The root is passed twice because the binding takes it
            // both as root and as a named child.
            val root = view as ConstraintLayout
            id = KeyProvider4.key() xor (0xd3231f2 xor 0xa054351)
            val child2 = ViewBindings.findChildViewById<TextView>(view, id)
            if (child2 != null) {
                id = KeyProvider1.key() xor (0x6eb546de xor 0x259845f8)
                val child3 = ViewBindings.findChildViewById<TextView>(view, id)
                if (child3 != null) {
                    return DialogActionBinding(root, child1, root, child2, child3)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val salt = KeyProvider5.key() xor (0xdb47c7f6.toInt() xor (0x1e7101fe xor 0x3ac91958))
        throw NullPointerException(StringDecoder2.decode("", salt.toShort()) + resourceName)
    }

    @JvmStatic
    fun bindTextLayout(view: View): SimpleListBinding {
        var id = (0x638324c9 xor 0x746c7d4) xor 0x1bcce397
        val child1 = ViewBindings.findChildViewById<TextView>(view, id)
        if (child1 != null) {
            val root = view as RelativeLayout
            id = KeyProvider7.key() xor (0x72a4c31f xor 0x57c8154d)
            val child2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (child2 != null) {
                id = KeyProvider6.key() xor (0x8803482 xor 0xec093c20.toInt())
                val child3 = ViewBindings.findChildViewById<TextView>(view, id)
                if (child3 != null) {
                    return SimpleListBinding(root, child1, root, child2, child3)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // toShort().toInt() keeps the low 16 bits and sign-extends them. For example, 0x12348000
        // becomes -32768.
        val salt = (KeyProvider7.key() xor (0x2fe21345 xor 0xb492784 xor 0xdb54f4fa.toInt())).toShort().toInt()
        // Decode the message text
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            val code = mapper.codeOf(codePoint)
            val doubled = salt + salt
            // Each position is shifted down by three times salt plus its index. With salt 2,
            // position 0 subtracts 6 and position 1 subtracts 7.
            codes[index] = mapper.charOf(code - (doubled + salt + index))
            index++
        }
        // Only the first index entries are used, since surrogate pairs leave trailing slots
        // unfilled.
        throw NullPointerException(String(codes, 0, index) + resourceName)
    }

    @JvmStatic
    fun bindGuidelines(view: View): GuidelineBinding2 {
        var id = KeyProvider3.key() xor 0x489d5801
        val child1 = ViewBindings.findChildViewById<Guideline>(view, id)
        if (child1 != null) {
            id = 0x676ea7cc xor 0x1867a603
            val child2 = ViewBindings.findChildViewById<Guideline>(view, id)
            if (child2 != null) {
                id = KeyProvider5.key() xor 0x8512f393.toInt()
                val child3 = ViewBindings.findChildViewById<View>(view, id)
                if (child3 != null) {
                    id = (0x3c0b56f1 xor 0x86560a5) xor 0x4b6732ed
                    val child4 = ViewBindings.findChildViewById<View>(view, id)
                    if (child4 != null) {
                        // CardRootLayout is required for the root, and the cast is checked only
                        // after all four children are found.
                        return GuidelineBinding2(view as CardRootLayout, child1, child2, child3, child4)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val mask = KeyProvider7.key() xor (0x3eb2124d xor 0x64d7eb8a)
        // The salt mixes two key providers with a constant mask and keeps only the low 16 bits,
        // sign-extended.
        val salt = (KeyProvider8.key() xor mask).toShort().toInt()
        // Decode the message text
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            val code = mapper.codeOf(codePoint)
            // This variant adds rather than subtracts: position i is shifted up by salt + i. With
            // salt 3, position 2 moves up by 5.
            codes[index] = mapper.charOf(salt + index + code)
            index++
        }
        throw NullPointerException(String(codes, 0, index) + resourceName)
    }

    @JvmStatic
    fun bindShimmerLayout(view: View): ShimmerBinding2 {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when children are missing.
        val root = view as ConstraintLayout
        var id = KeyProvider1.key() xor 0x4b2d011f
        val child1 = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
        if (child1 != null) {
            id = 0x62967e5d xor 0x1d9f79c5
            val child2 = ViewBindings.findChildViewById<View>(view, id)
            if (child2 != null) {
                id = (0x75c1f0c2 xor 0x3141ddec) xor 0x3b892ab7
                val child3 = ViewBindings.findChildViewById<View>(view, id)
                if (child3 != null) {
                    id = (0x473df74b xor 0x57debef8) xor 0x6fea4e29
                    val child4 = ViewBindings.findChildViewById<View>(view, id)
                    if (child4 != null) {
                        id = 0x716cd583 xor 0xe65d218
                        val child5 = ViewBindings.findChildViewById<View>(view, id)
                        if (child5 != null) {
                            id = (0x2a0db324 xor 0x2f7843ee) xor 0x7a7cf756
                            val child6 = ViewBindings.findChildViewById<View>(view, id)
                            if (child6 != null) {
                                // Six children must all be found in this order. The root fills
                                // both of the binding's first two slots.
                                return ShimmerBinding2(root, root, child1, child2, child3, child4, child5, child6)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val mask = KeyProvider4.key() xor (0x22fe0a89 xor 0x5ac069f3)
        val salt = (mask xor KeyProvider3.key()).toShort().toInt()
        // Decode the message text
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            val code = mapper.codeOf(codePoint)
            val keys = KeyTable.VALUES
            // The key cycles through KeyTable.VALUES by position. With four entries, position 5
            // uses entry 1.
            val key = keys[index % keys.size].toInt()
            val shift = salt + index
            // The offset is (salt + index) XOR key. With salt 5, index 2 and key 3, that gives 7
            // xor 3 = 4, which is subtracted from the code.
            codes[index] = mapper.charOf(code - (shift xor key))
            index++
        }
        throw NullPointerException(String(codes, 0, index) + resourceName)
    }

    @JvmStatic
    fun inflatePanel(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PagerScreenBinding {
        // The layout id comes from constants only. The children are collected by
        // LayoutBinders7.bindBarrierLayout.
        val root = inflater.inflate(0x447645c4 xor 0x3b7a4578, parent, false)
        if (attachToParent) parent!!.addView(root)
        return LayoutBinders7.bindBarrierLayout(root)
    }

    @JvmStatic
    fun bindDetailLayout(view: View): DetailBinding2 {
        // Ten children are looked up in a fixed order, ending with a WebView. id always names the
        // first one not found.
        var id = KeyProvider4.key() xor (0x6b30a6bd xor 0x6c07d09e)
        val child1 = ViewBindings.findChildViewById<View>(view, id)
        if (child1 != null) {
            id = KeyProvider2.key() xor 0xb435e83d.toInt()
            val child2 = ViewBindings.findChildViewById<ImageView>(view, id)
            if (child2 != null) {
                id = (0x1f622c54 xor 0x77c1fa82) xor 0x17aad097
                val child3 = ViewBindings.findChildViewById<TextView>(view, id)
                if (child3 != null) {
                    id = KeyProvider6.key() xor 0xe489081d.toInt()
                    val child4 = ViewBindings.findChildViewById<TextView>(view, id)
                    if (child4 != null) {
                        id = (0xea637e xor 0x7b82f0f7) xor 0x46195f9
                        val child5 = ViewBindings.findChildViewById<TextView>(view, id)
                        if (child5 != null) {
                            id = KeyProvider1.key() xor (0x420fcdaf xor 0x922cefa)
                            val child6 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (child6 != null) {
                                id = (0x4647b89 xor 0x271a70a0) xor 0x5c770db3
                                val child7 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (child7 != null) {
                                    id = 0xd9740bd xor 0xc7e5a26 xor 0x7ee01c66
                                    val child8 = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (child8 != null) {
                                        id = 0x71759674 xor 0xe7c91ba
                                        val child9 = ViewBindings.findChildViewById<View>(view, id)
                                        if (child9 != null) {
                                            id = (0x1d4efa12 xor 0x303a7232) xor 0x527d8fc4
                                            val child10 = ViewBindings.findChildViewById<WebView>(view, id)
                                            if (child10 != null) {
                                                // The root must be a ConstraintLayout. That cast is
                                                // reached only when all ten lookups succeed.
                                                return DetailBinding2(view as ConstraintLayout, child1, child2, child3, child4,
                                                    child5, child6, child7, child8, child9, child10)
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
        // The salt is again truncated to 16 bits before decoding, matching bindToolbarLayout and
        // bindButtonLayout.
        val salt = KeyProvider5.key() xor ((0x12faecbc xor 0x58bae2aa) xor 0xb5bf933f.toInt())
        throw NullPointerException(StringDecoder3.decode("", salt.toShort()) + resourceName)
    }

    @JvmStatic
    fun inflateDetachedItem(inflater: LayoutInflater): ProfileBinding3 =
        BindingFactory7.inflateProfile(inflater, null, false)

    @JvmStatic
    fun inflateGrid(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemBinding3 {
        val root = inflater.inflate(KeyProvider1.key() xor (0x969a78e xor 0x4241a308), parent, false)
        if (attachToParent) parent!!.addView(root)
        // Same detached-inflate-then-optional-attach pattern as the other inflate methods, with
        // LayoutBinders7.bindGuidedConstraintLayout collecting the children.
        return LayoutBinders7.bindGuidedConstraintLayout(root)
    }

    @JvmStatic
    fun inflateDetachedCard(inflater: LayoutInflater): DetailLayoutBinding =
        BindingFactory7.inflateDetailLayout(inflater, null, false)

    // Checks for the 0x504b0607 record signature 20 bytes before pos
    @JvmStatic
    @Throws(IOException::class)
    fun hasSignatureAt(raf: java.io.RandomAccessFile, pos: Long): Boolean {
        // Returns false when pos is under 20, since no record can start before the file. For
        // example, pos 16 gives -4.
        val maskedPos = pos - 20L
        if (maskedPos < 0) return false
        // seek moves the file pointer, so callers must not rely on its earlier position. readInt
        // reads big-endian and throws EOFException if fewer than 4 bytes remain.
        raf.seek(maskedPos)
        return raf.readInt() == 0x504b0607
    }

    @JvmStatic
    fun resetSetting(value: Float) {
        val badNumber = value < 0 && Math.log(value.toDouble()) > 0 && value.toInt().toShort() <= SharedSettings.codeCount
        // Clears SharedValues3.stringSetting when either check holds. For example, with a
        // cachedLabel of length 4, a value of 3.5 clears it but 4.0 does not pass the length test.
        if (badNumber || value < AppCache.cachedLabel.length) {
            SharedValues3.stringSetting = ""
        }
    }

    @JvmStatic
    fun sliceBuffer(buf: java.nio.ByteBuffer, end: Int): java.nio.ByteBuffer {
        // require throws IllegalArgumentException for a negative length. The message lambda,
        // including its key lookups, runs only on that failure.
        require(end >= 0) {
            val mask = KeyProvider7.key() xor (0x294a3810 xor 0x8cd02fa3.toInt())
            LayoutBindings2.decodeText("", (KeyProvider2.key() xor mask).toShort()) + end
        }
        val originalLimit = buf.limit()
        val start = buf.position()
        // fv < start catches Int overflow when end is huge. Example: start 10, end 5, limit 12
        // gives fv 15, which is over the limit, so BufferUnderflowException is thrown.
        val fv = start + end
        if (fv > originalLimit || fv < start) throw java.nio.BufferUnderflowException()
        (buf as java.nio.Buffer).limit(fv)
        // The slice spans position up to fv. Its byte order is copied because slice() starts
        // big-endian. buf's position then advances past the slice, and finally restores the
        // original limit even if slicing throws. Example: start 10, end 5 gives a 5-byte slice,
        // with buf left at position 15 and its old limit.
        try { val slice = buf.slice(); slice.order(buf.order()); (buf as java.nio.Buffer).position(fv); return slice } finally { (buf as java.nio.Buffer).limit(originalLimit) }
    }
@JvmStatic
@Throws(IOException::class, ConfigException::class)
fun readZipEntries(file: java.io.RandomAccessFile): List<*> {
    // Tries parseArchive with a key-derived argument first. On ConfigException it retries once
    // with a constant, and a second ConfigException propagates to the caller.
    val eocder = try { BindingFactory3.parseArchive(file, KeyProvider3.key() xor 0xc7c7310f.toInt()) } catch (e: ConfigException) { BindingFactory3.parseArchive(file, 0xf843fa2 xor 0x7e8db8b8) }
    // The parsed result is handed straight to readCertificates, whose list is returned as is.
    return BindingFactory3.readCertificates(eocder)
}

    @JvmStatic
    fun bindShimmer(view: View): ToolbarBinding = ViewBinders6.bindRelative(view)

    @JvmStatic
    fun inflateBannerBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LinearLayoutBinding =
        LayoutBindings.inflateLinearLayout(inflater, parent, attach)
}
