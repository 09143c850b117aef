/*
 * Gathers view-binding helpers plus a few byte and buffer utilities. Each inflate method either
 * delegates to LayoutBinders7 or does the work itself. In the second case it inflates a layout
 * whose resource id is an XOR of constants, some mixed with values returned by helpers such as
 * MersenneTwister.nextInt. It then adds the view to the parent only when asked, and hands the root
 * to a LayoutBinders9 binder. The bind methods look up required children by id in a fixed order
 * and throw NullPointerException naming the first missing one. parseBox scans size-prefixed
 * entries for a wanted type, and the other helpers check IME visibility, compare a tag, join
 * arrays and mask an int read.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBindings

import java.nio.Buffer
import java.nio.ByteBuffer

object LayoutBindings5 {
    @JvmStatic
    fun isImeVisible(activity: Activity): Boolean {
        val rootInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)
        // getRootWindowInsets gives null when the decor view has no insets yet, for example before
        // it is attached; comparing with == true turns that null into false instead of throwing.
        return rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }
    @JvmStatic
    fun inflateDialog(inflater: LayoutInflater): FragmentContainerBinding = LayoutBinders7.inflateGroupLayout(inflater, null, false)
    @JvmStatic
    fun inflateScreen(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false): DotsIndicatorBinding = LayoutBinders7.inflateStarBarLayout(inflater, parent, attach)
    @JvmStatic
    fun inflateOverlay(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): OverlayBinding {
        val f_0 = 0x2bdb53a9 xor 0x2af572b0
        // Inflating against the parent with attachToRoot false lets the parent supply layout
        // params, while the attach flag alone decides whether addView runs; attach true with a
        // null parent fails at the !! with NullPointerException.
        val f_1 = inflater.inflate(f_0 xor 0x7e2220a1, parent, false)
        if (attach) {
            parent!!.addView(f_1)
        }
        // The binder receives the same inflated root whether or not it was added to the parent.
        return LayoutBinders9.bindOverlay(f_1)
    }
    @JvmStatic
    fun inflateBanner(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): BannerBinding {
        // Same pattern as inflateOverlay, with a different constant pair giving the layout id and
        // bindBanner building the binding.
        val f_0 = 0x372c2ef9 xor 0x5eca1bad
        val f_1 = inflater.inflate(f_0 xor 0x16ea34b5, parent, false)
        if (attach) {
            parent!!.addView(f_1)
        }
        return LayoutBinders9.bindBanner(f_1)
    }
    @JvmStatic
    fun inflateFooter(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FooterBinding {
        // Which layout is inflated depends on what RandomSource.getSeedInt() returns at the moment
        // of this call.
        val f_1 = inflater.inflate(RandomSource.getSeedInt() xor 0x8517f646.toInt(), parent, false)
        if (attach) {
            parent!!.addView(f_1)
        }
        return LayoutBinders9.bindFooter(f_1)
    }
    @JvmStatic
    fun inflateTile(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false): TabButtonBinding = LayoutBinders7.inflateTabLayout(inflater, parent, attach)
    @JvmStatic
    fun inflateList(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false): SwipeRecyclerBinding = LayoutBinders7.inflateSwipeLayout(inflater, parent, attach)
    @JvmStatic
    fun inflateItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SimpleRowBinding {
        val f_0 = 0x5f24865d xor 0x703f1432
        val f = f_0 xor 0x501792b2
        val f_1 = inflater.inflate(f, parent, false)
        if (attach) {
            parent!!.addView(f_1)
        }
        return LayoutBinders9.bindLinear(f_1)
    }
    @JvmStatic
    fun inflateSheet(inflater: LayoutInflater): HeaderRowBinding = LayoutBinders7.inflateViewPagerLayout(inflater, null, false)
    @JvmStatic
    fun inflateHeader(inflater: LayoutInflater): TextSwitcherBinding = LayoutBinders7.inflateVideoLayout(inflater, null, false)
    @JvmStatic
    fun inflateWidget(inflater: LayoutInflater): SwitchRowBinding = LayoutBinders7.inflateVerticalLayout(inflater, null, false)
    @JvmStatic
    fun inflatePanel(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): HeaderRow3Binding {
        // The value from MersenneTwister.nextInt() becomes part of the layout id, so each call's
        // id follows what that helper returns.
        val nextInt = MersenneTwister.nextInt()
        val f_0 = 0x79d97609 xor 0x7eeb01c8
        val f = f_0 xor nextInt
        val f_1 = inflater.inflate(f, parent, false)
        if (attach) {
            parent!!.addView(f_1)
        }
        return LayoutBinders9.bindNestedScroll(f_1)
    }
    @JvmStatic
    fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SevenButtonsBinding {
        // Kotlin evaluates the chained xor left to right, though XOR gives the same result in any
        // grouping.
        val f = 0xe516bab xor 0x16a05964 xor 0x67fd30e6
        val f_1 = inflater.inflate(f, parent, false)
        if (attach) {
            parent!!.addView(f_1)
        }
        return LayoutBinders9.bindProgress(f_1)
    }
    @JvmStatic
    fun inflateTab(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScrollBarBinding {
        // The id mixes RandomSource2.nextInt2() with a constant pair; inflate never attaches, so
        // adding to the parent happens only in the branch below.
        val f = inflater.inflate(
            RandomSource2.nextInt2() xor (0xdf3c026 xor 0x46dbc53d),
            parent,
            false
        )
        if (attach) {
            parent!!.addView(f)
        }
        return LayoutBinders9.bindSettings(f)
    }
    @JvmStatic
    fun inflateCard(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, b: Boolean): ImageTextBinding {
        val m = MersenneTwister.nextInt()
        val n2 = m xor 0x732756d
        val inflate = layoutInflater.inflate(n2, viewGroup, false)
        // Same rule as the other inflaters: b true needs a non-null viewGroup, or the !! throws.
        if (b) viewGroup!!.addView(inflate)
        return LayoutBinders9.bindImageText(inflate)
    }
    @JvmStatic
    fun inflateToolbar(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, b: Boolean): SwipeRefreshBinding {
        val nextInt: Int = MersenneTwister.nextInt()
        val n = 0xa7f979e xor 0xd4de026
        val n2 = n xor nextInt
        val inflate: View =
            layoutInflater.inflate(n2, viewGroup, false)
        if (b) viewGroup!!.addView(inflate)
        return LayoutBinders9.bindRelative(inflate)
    }
    @JvmStatic
    fun bindFrame(view: View?): FrameBinding {
        if (view != null) {
            // A non-null view is cast to FrameLayout, so any other view type throws
            // ClassCastException rather than the NullPointerException below.
            return FrameBinding((view as FrameLayout))
        } else {
            // For a null view, the message comes from LayoutBinder.decryptText with a key from two
            // run-time helpers; toShort keeps only the low 16 bits of the XOR.
            val intSeed = NativeSeedHolder.intSeed()
            val f_1 = (ViewBinders15.nextInt() xor (intSeed xor 0x34c3029f)).toShort()
            val f =
                LayoutBinder.decryptText("", f_1)
            throw NullPointerException((f))
        }
    }
    @JvmStatic
    fun bindGuidedLayout(view: View): GuidesBinding {
        // Each id is looked up in turn; on the first missing view its id names the failure.
        val f_0 = 0xb5d1939 xor 0x21390e08
        var id = f_0 xor 0x556d16e1
        // Lookups run in a fixed order: four Guideline ids, four ImageView ids, one LinearLayout,
        // then four TextView ids; each id is stored in the shared var id just before its lookup.
        val guideline = ViewBindings.findChildViewById<Guideline>(view, id)
        if (guideline != null) {
            val od = RandomSource.getSeedInt()
            id = od xor (0x1a56f57 xor 0x84b799ad.toInt())
            val guideline1 = ViewBindings.findChildViewById<Guideline>(view, id)
            if (guideline1 != null) {
                id = 0x64398413 xor 0x1b3085c7
                val guideline2 = ViewBindings.findChildViewById<Guideline>(view, id)
                if (guideline2 != null) {
                    val zp = RandomSource2.nextInt2()
                    id = zp xor 0x4b2d040e
                    val guideline3 = ViewBindings.findChildViewById<Guideline>(view, id)
                    if (guideline3 != null) {
                        val eo = SeedGenerator.intSeed()
                        id = eo xor 0xe4890c65.toInt()
                        val view1 = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (view1 != null) {
                            val nextInt = MersenneTwister.nextInt()
                            id = (0x61e1cea2 xor 0x66d6bbf7) xor nextInt
                            val view2 = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (view2 != null) {
                                id = (0x4ecc5a63 xor 0x4e667110) xor 0x7fa3294f
                                val view3 = ViewBindings.findChildViewById<ImageView>(view, id)
                                if (view3 != null) {
                                    id = 0x6e3d9cb5 xor 0x11349e88
                                    val view4 = ViewBindings.findChildViewById<ImageView>(view, id)
                                    if (view4 != null) {
                                        id = 0x67483ecf xor 0x18413d82
                                        val layout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                        if (layout != null) {
                                            val iq = NativeSeedHolder.intSeed()
                                            id = iq xor (0x40691eb8 xor 0xf45cf1ae.toInt())
                                            val view5 = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (view5 != null) {
                                                id = ViewBinders15.nextInt() xor 0x256cd45f
                                                val view6 = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (view6 != null) {
                                                    val eo1 = SeedGenerator.intSeed()
                                                    id = (0x12ca6547 xor 0xf6436c38.toInt()) xor eo1
                                                    val view7 = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (view7 != null) {
                                                        id = RandomSource2.nextInt2() xor 0x4b2d02f8
                                                        val view8 = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (view8 != null) {
                                                            // All thirteen children were found; the root is
                                                            // still cast to ConstraintLayout, so a root of
                                                            // another type throws ClassCastException even when
                                                            // every child exists.
                                                            return GuidesBinding(
                                                                view as ConstraintLayout,
                                                                guideline, guideline1, guideline2, guideline3,
                                                                view1, view2, view3, view4, layout,
                                                                view5, view6, view7, view8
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
        // Reached only when some lookup returned null; id still holds that lookup's id, so
        // getResourceName reports the missing child, and it throws Resources.NotFoundException if
        // the id is not a known resource.
        val resourceName =
            view.resources.getResourceName(id)
        val intSeed = NativeSeedHolder.intSeed()
        val f_1 = intSeed xor 0xcb3cffc7.toInt()
        val int3 = RandomSource3.nextInt3()
        // The XOR is narrowed to Short and widened back, so f_2 lies in -32768..32767; for example
        // an XOR result of 0x00018005 keeps only 0x8005, which is -32763.
        val f_2 = (f_1 xor int3).toShort().toInt()
        val f = run {
            // Each code point of the source text is transformed and written at index i; the String
            // built afterwards uses exactly i entries.
            val codePoints = IntArray("".length)
            var i = 0
            val iterator = StringCursor("")
            while (iterator.hasNext()) {
                val codePoint = iterator.nextChar()
                // forIndex picks the operation from the code point itself, and that same operation
                // both masks the input and unmasks the computed sum.
                val operation = CipherOperation.forIndex(codePoint)
                val masked = operation.mask(codePoint)
                // The two carry loops add f_2 to itself and then add f_2 again, giving 3 * f_2
                // with Int wraparound. Each loop is plain addition, using XOR for the sum bits and
                // a left-shifted AND for the carries. For 5 + 3 the steps are 6 carry 2, then 4
                // carry 4, then 0 carry 8, then 8 carry 0.
                var sum = f_2
                var carry = f_2
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                carry = f_2
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // After the index, the third loop adds masked; for f_2 = 1, i = 0 and masked = 10,
                // the value unmasked is 3 + 0 + 10 = 13.
                sum += i
                carry = masked
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codePoints[i] = operation.unmask(sum)
                // (i and 1) + (i or 1) equals i + 1, since a + b = (a and b) + (a or b); for i = 2
                // it gives 0 + 3 = 3.
                i = (i and 1) + (i or 1)
            }
            String(codePoints, 0, i)
        }
        // The decoded prefix followed by the resource name forms the message of the
        // NullPointerException thrown for a missing child.
        throw NullPointerException((f + resourceName))
    }
    @JvmStatic
    fun bindProfile(view: View): CardItemBinding9 {
        val f_0: Int = 0x1134de76 xor 0x63ecf2f5
        var id: Int = f_0 xor 0xdd12c7b
        // Same first-missing-view scheme as bindGuidedLayout, over fourteen children in this
        // order: ConstraintLayout, two ImageViews, two LinearLayouts, a ConstraintLayout, a
        // CardRootLayout, then seven TextViews.
        val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (layout != null) {
            id = 0x55f2a237 xor 0x2afba00d
            val view1 = ViewBindings.findChildViewById<ImageView>(view, id)
            if (view1 != null) {
                id = NativeSeedHolder.intSeed() xor 0xb435e8c6.toInt()
                val view2 = ViewBindings.findChildViewById<ImageView>(view, id)
                if (view2 != null) {
                    val eo = SeedGenerator.intSeed()
                    id = (0x3a2ee1ce xor 0xdea7ecba.toInt()) xor eo
                    val layout1 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (layout1 != null) {
                        id = 0x299db7ac xor 0x5694b4fc
                        val layout2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (layout2 != null) {
                            val iq = NativeSeedHolder.intSeed()
                            id = iq xor (0x44ee9f4a xor 0xf0db7695.toInt())
                            val layout3 = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                            if (layout3 != null) {
                                id = (0x15e24725 xor 0x64a2a118) xor 0xe49e28c
                                val card = ViewBindings.findChildViewById<CardRootLayout>(view, id)
                                if (card != null) {
                                    val nextInt = ViewBinders15.nextInt()
                                    id = nextInt xor (0x1fc16b0a xor 0x3aadbc47)
                                    val view3 = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (view3 != null) {
                                        // TrippleKt_and() feeds this id and two later ones through
                                        // separate calls, so each id follows what it returns at
                                        // that call.
                                        id = TrippleKt_and() xor 0x35900f52
                                        val view4 = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (view4 != null) {
                                            val seed = TrippleKt_and()
                                            id = (0x7470dd62 xor 0x41e0d22c) xor seed
                                            val view5 = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (view5 != null) {
                                                id = SeedGenerator.intSeed() xor 0xe48908d1.toInt()
                                                val view6 = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (view6 != null) {
                                                    id = (0x7ad2d99a xor 0x775703ae) xor 0x728cdca1
                                                    val view7 = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (view7 != null) {
                                                        id = RandomSource2.nextInt2() xor 0x4b2d0347
                                                        val view8 = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (view8 != null) {
                                                            id = TrippleKt_and() xor (0x7a06ed92 xor 0x4f96e235)
                                                            val view9 = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (view9 != null) {
                                                                // The root is cast to LinearLayout here, not
                                                                // ConstraintLayout as in bindGuidedLayout, so a root
                                                                // of another type throws ClassCastException.
                                                                return CardItemBinding9(
                                                                    view as LinearLayout,
                                                                    layout, view1, view2, layout1, layout2, layout3,
                                                                    card, view3, view4, view5, view6, view7, view8,
                                                                    view9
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
        val resourceName =
            view.resources.getResourceName(id)
        val f_1 = (0x1efe2c35 xor 0x5dda8570) xor 0x4324f512
        val int3 = RandomSource2.nextInt2()
        // Only the low 16 bits of the XOR reach unscrambleText as its key.
        val f_2 = (int3 xor f_1).toShort()
        val f = BindingFactory2.unscrambleText("", f_2)
        throw NullPointerException((f + resourceName))
    }
    @JvmStatic
    fun matchesAppTag(x: String): Boolean {
        val f__0 = SharedValues3.stringSetting
        val seedInt: Int = RandomSource.getSeedInt()
        // The key XORs two separate RandomSource.getSeedInt() calls with a constant; when both
        // calls return the same value, the key reduces to the constant's low 16 bits.
        val f_0 = ViewBinders13.decodeString(
            "",
            (RandomSource.getSeedInt() xor (seedInt xor 0x5e43ae8)).toShort()
        )
        // x must equal the setting followed by the decoded suffix exactly; Kotlin == on strings
        // compares contents, is case-sensitive and does no trimming.
        return x == f__0 + f_0
    }
    /**
     * Concatenates two ByteArrays.
     */
    @JvmStatic
    fun concatBytes(a: ByteArray, b: ByteArray): ByteArray {
        // Bytes of a come first, then b at offset a.size; for sizes 2 and 3 the result has 5
        // bytes, with b at indexes 2..4. If the size sum overflows Int, ByteArray throws
        // NegativeArraySizeException.
        val result = ByteArray(a.size + b.size)
        System.arraycopy(a, 0, result, 0, a.size)
        System.arraycopy(b, 0, result, a.size, b.size)
        return result
    }
    /**
     * Reads the 32-bit value at [pos], masked with a runtime value.
     */
    @JvmStatic
    fun readUnsignedInt(bb: ByteBuffer, pos: Int): Long {
        // The absolute getInt reads four bytes at pos in the buffer's byte order without moving
        // its position; toLong sign-extends, so a negative int has its upper 32 bits set before
        // masking.
        val value = bb.getInt(pos).toLong()
        val mask = NativeSeedHolder.longSeed() xor 0x6a56b30f34c31547L
        // value + mask - (value or mask) equals value and mask, since a + b = (a or b) + (a and
        // b); for value 6 and mask 3 this gives 9 - 7 = 2, which is 6 and 3.
        return value + mask - (value or mask)
    }
    /**
     * Walks the size-prefixed entries of [buffer] and returns the one whose type is [frameType].
     */
    @JvmStatic
    @Throws(ConfigException::class)
    fun parseBox(
        buffer: ByteBuffer?,
        startOffset: Long,
        endOffset: Long,
        fileSize: Long,
        parseBuffer: ByteBuffer?,
        frameType: Int,
    ): FrameBuffers {
        // requireLittleEndian is called on buffer before any multi-byte read, and the !! makes a
        // null buffer throw NullPointerException first.
        LayoutBindings7.requireLittleEndian((buffer!!))
        // The capacity less 24 and f_0 are passed to ViewBinders12.sliceBuffer to form the scanned
        // view f; f_0 is reused below as the minimum number of bytes an entry needs.
        val capacity = buffer!!.capacity() - 24
        val int = RandomSource.getSeedInt()
        val f_0 = int xor (0x676dd35 xor 0xfc6d2a16.toInt())
        val f = ViewBinders12.sliceBuffer(buffer, f_0, capacity)
        var idx = 0
        while (f.hasRemaining()) {
            // idx counts entries from 1 and is appended to each error message to locate the
            // failing entry.
            idx++
            if (f.remaining() < f_0) {
                // With fewer than f_0 bytes left, the scan stops with ConfigException. Its text
                // cycles CipherTable.keys by i % keys.size, so with 3 keys, index 4 uses keys[1].
                // Each key is XORed with 2 * shift + i before masked is added.
                val shift = (RandomSource3.nextInt3() xor (0x22138fbe xor 0x51dc8d80 xor 0x73cf49bf)).toShort().toInt()
                val codePoints = IntArray("".length)
                var i = 0
                val iterator = StringCursor("")
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextChar()
                    val operation = CipherOperation.forIndex(codePoint)
                    val masked = operation.mask(codePoint)
                    val keys = CipherTable.keys
                    codePoints[i] = operation.unmask((keys[i % keys.size].toInt() xor (shift + shift + i)) + masked)
                    i++
                }
                throw ConfigException(StringBuilder().append(String(codePoints, 0, i)).append(idx).toString())
            }
            // The size is an 8-byte long in the buffer's byte order and counts the bytes after the
            // size field, covering the 4-byte type and the payload.
            val size = f.long
            // f_4 and the bound in the if below set the accepted size range; both are run-time
            // helper values XORed with constants.
            val f_4 = MersenneTwister.nextLong() xor 0x3779f001783e776aL
            val nextInt2 = MersenneTwister.nextInt() xor 0x783e3279
            // Both message pieces are decoded for every entry, before the size check needs them.
            val f_10 = BindingFactory6.decryptText(
                "",
                (SeedGenerator.intSeed() xor nextInt2).toShort()
            )
            val nextInt3 = MersenneTwister.nextInt()
            val f_20 = nextInt3 xor 0x783e63f7
            val intSeed = SeedGenerator.intSeed()
            val f_21 = (intSeed xor f_20).toShort()
            val f_3 =
                (SeedGenerator.intSeed() xor (0x30e00f64 xor 0x30e07258)).toShort()
            val f__0 =
                ViewBinders3.decodeText("", f_21, f_3)
            // A size outside the range fails with a message of prefix, idx, middle text and the
            // size.
            if (size < f_4 || size > (RandomSource2.nextLong2() xor (0x5a285df332b132a3L xor 0xc89489d6796ac887uL.toLong()))) {
                throw ConfigException((f__0 + idx + f_10 + size))
            }
            // position is the offset just past this entry, taken after the size field was read; if
            // that read ends at 8 and the size is 12, the next entry starts at 20.
            val i2 = size.toInt()
            val position = f.position() + i2
            // An entry claiming more bytes than remain in f is rejected, and the remaining count
            // is added to the message.
            if (i2 > f.remaining()) {
                val f__2 = LayoutBinders3.decodeString(
                    "",
                    (RandomSource2.nextInt2() xor (0x51e3be99 xor 0x51e3c218)).toShort()
                )
                throw ConfigException((f__0 + idx + f_10 + i2 + f__2 + f.remaining()))
            }
            // Reading the type advances f by 4, so a matching entry's payload starts right after
            // it.
            val int2 = f.int
            if (int2 != frameType) {
                (f as Buffer).position(position)
                continue
            }
            // Only one type constant maps to FrameCodec.ALTERNATE; any other matching frameType
            // yields DEFAULT.
            val value: FrameCodec =
                if (int2 == (0x38d6e9fd xor 0x49df6ee7)) FrameCodec.ALTERNATE
                else FrameCodec.DEFAULT
            // The payload is the size minus the 4 type bytes, so a size of 12 gives an 8-byte
            // slice; startOffset, endOffset, fileSize and parseBuffer pass through unchanged.
            val f_7 = LayoutBinders6.sliceBuffer(f, i2 - 4)
            return FrameBuffers(
                value,
                (f_7),
                startOffset,
                endOffset,
                fileSize,
                parseBuffer
            )
        }
        // Reached once f has no bytes left without an entry of type frameType, including when f
        // starts empty; the message uses two 16-bit keys built from four helper calls.
        val i5 = RandomSource.getSeedInt() xor 0xfa1bd436.toInt()
        val iq = NativeSeedHolder.intSeed()
        val i6 = 0x64fad499 xor 0xafc65681.toInt()
        val i7 = i6 xor iq
        val i8 = RandomSource3.nextInt3()
        val i9 = RandomSource3.nextInt3()
        throw ConfigException(StringDecoder.decode("", (i5 xor i8).toShort(), (i7 xor i9).toShort()))
    }
}
