/*
 * Builds typed view-binding holders for a set of layouts and adds a few helpers for password
 * masking, image request options, byte-pattern search in a file and a local port check. The
 * inflate methods either call a LayoutInflater extension with no parent, or inflate with
 * attachToRoot false, add the view to the parent themselves when asked, and then pass the view to
 * a BindingFactory4 bind method. The bind methods look up each child by id, throw a
 * NullPointerException whose message ends with the resource name of the first child not found, and
 * cast the root to the layout type the binding expects. The object keeps no fields of its own.
 */
package app.ui

import android.graphics.Bitmap
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.load.Transformation
import com.facebook.shimmer.ShimmerFrameLayout

import java.io.IOException
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.ArrayList
import java.util.HashSet
import app.ui.SplitMixRandom as BaseKey
import app.ui.SeedGenerator as OffsetKey
import app.ui.MersenneTwister as PivotKey
import com.garvario.mymobione.R

/** View binding factories and a few view and I/O helpers. */
object ViewBindingFactory4 {

    /** Inflates a TextPairBinding3 without a parent. */
    @JvmStatic
    fun inflateBinding(inflater: LayoutInflater): TextPairBinding3 {
        // No parent is given and nothing is attached, so the caller must add the returned
        // binding's root to a view tree.
        return inflater.inflateImageBinding(null, false)
    }

    /** Inflates a binding and attaches to parent if requested. */
    @JvmStatic
    fun inflateBindingInto(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): SingleViewBinding {
        // The layout id is computed at run time from OffsetKey.value() and two constants.
        // Inflating with attachToRoot false makes inflate return the inflated view itself, not the
        // root.
        val view = inflater.inflate(OffsetKey.value() xor (0x2d7abe4a xor 0xc9f6b1c3.toInt()), root, false)
        // Attaching after inflation keeps the returned view the inflated layout. With attach true,
        // a null root fails at the !! with a NullPointerException.
        if (attach) root!!.addView(view)
        return BindingFactory4.bindLinear(view)
    }

    /** Inflates a FrameBinding8 and attaches it to the container if requested. */
    @JvmStatic
    fun inflateBindingAttached(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToContainer: Boolean,
    ): FrameBinding8 {
        // The same inflate-then-attach pattern, with a fixed layout resource.
        val view = inflater.inflate(R.layout.item_emblem_grid, container, false)
        if (attachToContainer) container!!.addView(view)
        return BindingFactory4.bindFrame(view)
    }

    /** Inflates a TwoPanelBinding without a parent. */
    @JvmStatic
    fun inflateSimpleBinding(inflater: LayoutInflater): TwoPanelBinding {
        return inflater.inflateThumbnailBinding(null, false)
    }

    /** Inflates an InfoRowBinding without a parent. */
    @JvmStatic
    fun inflateCompactBinding(inflater: LayoutInflater): InfoRowBinding {
        return inflater.inflateContainerBinding(null, false)
    }

    /** Inflates a TripleTextBinding2 without a parent. */
    @JvmStatic
    fun inflateWideBinding(inflater: LayoutInflater): TripleTextBinding2 {
        return inflater.inflateWideCardBinding(null, false)
    }

    /** Inflates a ListScreenBinding4 and attaches it to the group if requested. */
    @JvmStatic
    fun inflateBindingWithParent(
        inflater: LayoutInflater,
        group: ViewGroup?,
        shouldAttach: Boolean,
    ): ListScreenBinding4 {
        val view = inflater.inflate(R.layout.item_compact_search_result, group, false)
        if (shouldAttach) group!!.addView(view)
        return BindingFactory4.bindRefresh(view)
    }

    /** Inflates a ShimmerPlaceholderBinding without a parent. */
    @JvmStatic
    fun inflateBindingRow(inflater: LayoutInflater): ShimmerPlaceholderBinding {
        return inflater.inflateThumbDetailBinding(null, false)
    }

    /** Inflates a StatsRowBinding and attaches it to the parent if requested. */
    @JvmStatic
    fun inflateBindingFrame(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        shouldAttach: Boolean,
    ): StatsRowBinding {
        // This layout id comes from ShiftKey.value() xor a constant, so the layout is only known
        // at run time.
        val view = inflater.inflate(ShiftKey.value() xor 0xb430ea22.toInt(), parent, false)
        if (shouldAttach) parent!!.addView(view)
        return BindingFactory4.bindText(view)
    }

    /** Inflates a GuidelineBinding5 and attaches it to the parent if requested. */
    @JvmStatic
    fun inflateBindingStack(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): GuidelineBinding5 {
        val view = inflater.inflate(R.layout.item_chart_bar_card, parent, false)
        if (attachToParent) parent!!.addView(view)
        return BindingFactory4.bindGuide(view)
    }

    /** Binds a switch row using direct ID lookup. */
    @JvmStatic
    fun bindSwitchRow(root: View): SwitchRowBinding2 {
        // The local helper returns Nothing so it can stand on the right of each ?: below. It turns
        // the id into its resource entry name and appends that name to a prefix decoded from an
        // empty string and a 16-bit key.
        fun missingView(id: Int): Nothing {
            // getResourceName throws Resources.NotFoundException if the id names no resource, so a
            // bad computed id fails here rather than with the NullPointerException.
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException(
                MessageDecoder.decode("", (RandomSource2.nextInt2() xor (0x32c7bc9c xor 0x32c79879)).toShort()) + resourceName
            )
        }

        // findChildViewById searches the root's descendants. A null result ends the bind by
        // throwing, so the binding is never built with a missing view.
        val switchItem = ViewBindings.findChildViewById<SwitchCompat>(root, R.id.switch_item)
            ?: missingView(R.id.switch_item)
        val tvItemLabel = ViewBindings.findChildViewById<TextView>(root, R.id.tvItemLabel)
            ?: missingView(R.id.tvItemLabel)
        // The cast throws ClassCastException if the inflated layout's root is not a
        // ConstraintLayout.
        return SwitchRowBinding2(root as ConstraintLayout, switchItem, tvItemLabel)
    }

    /** Binds shimmer layout with multiple sub-views. */
    @JvmStatic
    fun bindShimmerLayout(root: View): ShimmerBinding4 {
        fun missingView(id: Int): Nothing {
            val resourceName = root.resources.getResourceName(id)
            // The key is derived from BlendKey.value(), then xored with ShiftKey.value() and
            // narrowed to 16 bits for the decoder.
            val key = BlendKey.value() xor 0xa59a2950.toInt()
            throw NullPointerException(
                NoticeDecoder.decode("", (ShiftKey.value() xor key).toShort()) + resourceName
            )
        }

        val nestedScrollView = ViewBindings.findChildViewById<View>(root, R.id.nestedScrollView)
            ?: missingView(R.id.nestedScrollView)
        val shimmerText = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, R.id.shimmerText)
            ?: missingView(R.id.shimmerText)
        // These two ids are computed at run time, and the same computed value is passed to
        // missingView so the message names the id that failed.
        val shimmerButtonId = OffsetKey.value() xor (0x3d6807ae xor 0xd9e10d48.toInt())
        val shimmerButton = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, shimmerButtonId)
            ?: missingView(shimmerButtonId)
        val shimmerTextSmallId = PivotKey.value() xor (0x2817167a xor 0x2f2065ae)
        val shimmerTextSmall = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, shimmerTextSmallId)
            ?: missingView(shimmerTextSmallId)

        return ShimmerBinding4(
            root as ConstraintLayout,
            nestedScrollView,
            shimmerText,
            shimmerButton,
            shimmerTextSmall,
        )
    }

    /** Binds a frame holding a scroll view and three text views. */
    @JvmStatic
    fun bindScrollContent(root: View): ScrollFrameBinding {
        // Builds the message prefix by reading code points in turn, shifting each decoded value by
        // shift xor its index, re-encoding it through CharCodec and joining the result with the
        // resource name.
        fun missingView(id: Int): Nothing {
            val resourceName = root.resources.getResourceName(id)
            val key = PivotKey.value() xor (0x162b4181 xor 0x91eaabd7.toInt())
            val shift = (key xor RandomSource.getSeedInt()).toShort()
            // The buffer is sized to the source string's char count, which is never below its code
            // point count, so count stays inside the array.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Worked example with shift 4: index 0 adds 4, index 1 adds 5, index 3 adds 7 and
                // index 4 adds 0, because the index is xored with the shift, not added.
                codes[count] = codec.encode((shift.toInt() xor count) + codec.decode(codePoint))
                count++
            }
            // String(IntArray, offset, count) builds the text from code points, so surrogate pairs
            // produced by the codec stay intact.
            throw NullPointerException(String(codes, 0, count) + resourceName)
        }

        val scroll = ViewBindings.findChildViewById<ScrollView>(root, R.id.scroll) ?: missingView(R.id.scroll)
        val txtError = ViewBindings.findChildViewById<TextView>(root, R.id.txtError) ?: missingView(R.id.txtError)
        val txtSecondaryId = BaseKey.value() xor 0x35900f82
        val txtSecondary = ViewBindings.findChildViewById<TextView>(root, txtSecondaryId) ?: missingView(txtSecondaryId)
        val txtTertiaryId = PivotKey.value() xor 0x7377077
        val txtTertiary = ViewBindings.findChildViewById<TextView>(root, txtTertiaryId) ?: missingView(txtTertiaryId)
        return ScrollFrameBinding(root as FrameLayout, scroll, txtError, txtSecondary, txtTertiary)
    }

    /** Binds button toolbar with action items. */
    @JvmStatic
    fun bindButtonRow(root: View): ToolbarBinding2 {
        // Uses a different rule for the prefix: each value gets shift plus its index minus offset.
        fun missingView(id: Int): Nothing {
            val resourceName = root.resources.getResourceName(id)
            val firstKey = 0x14134088 xor 0x14134d8d
            val secondKey = 0x5887ea8d xor 0x58879ec5
            // CryptoRandom.nextInt() is called twice, once per value. Each result is xored with
            // its own constant and narrowed to 16 bits.
            val shift = (CryptoRandom.nextInt() xor firstKey).toShort()
            val offset = (CryptoRandom.nextInt() xor secondKey).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Worked example with shift 10 and offset 3: index 0 adds 7 and index 2 adds 9.
                codes[count] = codec.encode(shift.toInt() + count + codec.decode(codePoint) - offset.toInt())
                count++
            }
            throw NullPointerException(String(codes, 0, count) + resourceName)
        }

        val btnCopy = ViewBindings.findChildViewById<Button>(root, R.id.btnCopy) ?: missingView(R.id.btnCopy)
        val btnShare = ViewBindings.findChildViewById<Button>(root, R.id.btnShare) ?: missingView(R.id.btnShare)
        // Both ids are derived at run time from different sources, RandomSource2 and RandomSource.
        val statusViewId = RandomSource2.nextInt2() xor 0x4b2d04af
        val statusView = ViewBindings.findChildViewById<StatusView>(root, statusViewId) ?: missingView(statusViewId)
        val actionsContainerId = RandomSource.getSeedInt() xor (0x33df96c6 xor 0xb6cd633a.toInt())
        val actionsContainer = ViewBindings.findChildViewById<LinearLayout>(root, actionsContainerId) ?: missingView(actionsContainerId)
        val itemList = ViewBindings.findChildViewById<EmptyAwareRecyclerView>(root, R.id.itemList)
            ?: missingView(R.id.itemList)

        // Arguments follow the constructor's order: root first, then the views in lookup order.
        return ToolbarBinding2(
            root as ConstraintLayout,
            btnCopy,
            btnShare,
            statusView,
            actionsContainer,
            itemList
        )
    }

    /** Inflates a DetailBinding10 without a parent. */
    @JvmStatic
    fun inflateBindingGrid(inflater: LayoutInflater): DetailBinding10 {
        return inflater.inflateMediaBinding(null, false)
    }

    /** Inflates a CardItemBinding7 and attaches it to the parent if requested. */
    @JvmStatic
    fun inflateBindingPanel(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        shouldAttach: Boolean,
    ): CardItemBinding7 {
        val view = layoutInflater.inflate(R.layout.item_selectable_chip, parent, false)
        if (shouldAttach) parent!!.addView(view)
        return BindingFactory4.bindDetail(view)
    }

    /** Binds dialog/overlay specific layout structure. */
    @JvmStatic
    fun bindInfoPanel(root: View): DialogBinding2 {
        // The prefix key is RandomSource2.nextInt2() xor a folded constant, narrowed to 16 bits.
        fun missingView(id: Int): Nothing {
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException(
                ErrorTextDecoder.decode("", (RandomSource2.nextInt2() xor ((0x4aff29fd xor 0x23222df3) xor 0x69dd4886)).toShort()) + resourceName
            )
        }

        // Lookups run in order, so the first missing view decides the exception message.
        val btnClose = ViewBindings.findChildViewById<Button>(root, R.id.btnClose) ?: missingView(R.id.btnClose)
        val contentAreaId = ShiftKey.value() xor (0x7f3a98e3 xor 0xcb0f72f6.toInt())
        val contentArea = ViewBindings.findChildViewById<LinearLayout>(root, contentAreaId) ?: missingView(contentAreaId)
        val logo = ViewBindings.findChildViewById<android.widget.ImageView>(root, R.id.logo) ?: missingView(R.id.logo)
        val scrollId = BlendKey.value() xor (0x52752297 xor 0x7719f420)
        val scroll = ViewBindings.findChildViewById<ScrollView>(root, scrollId) ?: missingView(scrollId)
        val txtError = ViewBindings.findChildViewById<TextView>(root, R.id.txtError) ?: missingView(R.id.txtError)
        val txtLoadingId = OffsetKey.value() xor 0xe4890924.toInt()
        val txtLoading = ViewBindings.findChildViewById<TextView>(root, txtLoadingId) ?: missingView(txtLoadingId)
        val txtTitleId = ShiftKey.value() xor 0xb435ed3a.toInt()
        val txtTitle = ViewBindings.findChildViewById<TextView>(root, txtTitleId) ?: missingView(txtTitleId)
        val txtWelcomeTextId = CryptoRandom.nextInt() xor 0x489d5e4c
        val txtWelcomeText = ViewBindings.findChildViewById<TextView>(root, txtWelcomeTextId) ?: missingView(txtWelcomeTextId)

        // The root must be a RelativeLayout, or the cast throws after all the lookups have passed.
        return DialogBinding2(
            root as RelativeLayout,
            btnClose,
            contentArea,
            logo,
            scroll,
            txtError,
            txtLoading,
            txtTitle,
            txtWelcomeText
        )
    }

    /** Toggles password masking on the input field and updates its label. */
    @JvmStatic
    fun togglePasswordVisibility(g: TextInputView, ctx: View) {
        // compoundDrawables holds the start, top, end and bottom slots. tog is true if any of them
        // is set, and the same flag also drives the end icon below.
        val tog = g.binding.headerBinding.compoundDrawables.any { it != null }
        g.ready = tog

        // A null transformation means the text is shown plainly, so this branch masks it and
        // switches the label to a string whose id is computed. The other branch removes the mask
        // and shows user_state.
        if (g.binding.headerBinding.transformationMethod == null) {
            g.binding.subtitleView.setText(RandomSource.getSeedInt() xor 0x8509f6ba.toInt())
            g.binding.headerBinding.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            g.binding.subtitleView.setText(R.string.user_state)
            g.binding.headerBinding.transformationMethod = null
        }

        // The end icon visibility follows the drawable check, not the new masking state.
        g.setEndIconVisible(tog)
    }

    /** Binds web/content layout structure. */
    @JvmStatic
    fun bindWebContent(root: View): WebPanelBinding {
        // The message key is BaseKey.value() xor a constant, combined with
        // RandomSource.getSeedInt() for the decoder.
        fun missingView(id: Int): Nothing {
            val resourceName = root.resources.getResourceName(id)
            val key = BaseKey.value() xor 0xb566d2ae.toInt()
            throw NullPointerException(
                LabelDecoder.decode("", (RandomSource.getSeedInt() xor key).toShort()) + resourceName
            )
        }

        val contentBox = ViewBindings.findChildViewById<LinearLayout>(root, R.id.content_box) ?: missingView(R.id.content_box)
        val controlsLayoutId = RandomSource2.nextInt2() xor 0x4b2d0432
        val controlsLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, controlsLayoutId) ?: missingView(controlsLayoutId)
        val dragHandleId = RandomSource.getSeedInt() xor 0x8512f569.toInt()
        val dragHandle = ViewBindings.findChildViewById<ImageView>(root, dragHandleId) ?: missingView(dragHandleId)
        // The root is cast partway through the lookups, so a non-LinearLayout root fails here
        // after the first three views were found.
        val rootLayout = root as LinearLayout
        val outputCardId = BaseKey.value() xor 0x35900aec
        // The output card is found by a view class type with an id derived from BaseKey.
        val outputCard = ViewBindings.findChildViewById<PanelBinding2>(root, outputCardId) ?: missingView(outputCardId)
        val scriptOutputId = RandomSource.getSeedInt() xor 0x8512f3f7.toInt()
        val scriptOutput = ViewBindings.findChildViewById<ScrollView>(root, scriptOutputId) ?: missingView(scriptOutputId)
        val scriptSummary = ViewBindings.findChildViewById<TextView>(root, R.id.scriptSummary) ?: missingView(R.id.scriptSummary)
        val scriptToolbar = ViewBindings.findChildViewById<View>(root, R.id.scriptToolbar) ?: missingView(R.id.scriptToolbar)
        val webViewId = PivotKey.value() xor (0x6c4458 xor 0x75b34c2)
        val webView = ViewBindings.findChildViewById<WebView>(root, webViewId) ?: missingView(webViewId)

        return WebPanelBinding(
            rootLayout,
            contentBox,
            controlsLayout,
            dragHandle,
            rootLayout, // the root layout is also bound as a named view
            outputCard,
            scriptOutput,
            scriptSummary,
            scriptToolbar,
            webView
        )
    }

    /** Creates Glide request options with a transformation. */
    @JvmStatic
    fun createRequestOptions(transform: Transformation<Bitmap>): ImageRequestOptions {
        // The given bitmap transformation is applied to a freshly created options object on each
        // call.
        return ImageRequestOptions().transform(transform)
    }

    /** Passes the strings to execWithTimeout with a limit of 1000. */
    @JvmStatic
    fun splitToList(s: Array<String>): ArrayList<*> {
        // The result is whatever list execWithTimeout builds; its element type is left open.
        return execWithTimeout(s, 1000L)
    }

    /** Reads fileSize bytes and returns the indices of the patterns found, using each pattern's failure table. */
    @JvmStatic
    @Throws(IOException::class)
    fun findPatternOffsets(
        file: RandomAccessFile,
        patterns: Array<ByteKey>,
        failureFunctions: Array<IntArray>,
        fileSize: Long,
    ): Set<Int> {
        // The set holds positions in patterns, so a pattern seen several times is recorded once,
        // and the set is empty if none match.
        val foundIndices = HashSet<Int>()
        // matchStates[i] counts how many leading bytes of pattern i match the bytes just read.
        // Every entry starts at 0.
        val matchStates = IntArray(patterns.size)
        
        // Reads exactly fileSize bytes from the file's current pointer. read returns -1 past the
        // end, and that value matches no masked pattern byte.
        for (position in 0 until fileSize) {
            val byte = file.read()
            
            // Process each pattern
            var i = 0
            while (i < patterns.size) {
                // Masking with 0xff maps the signed pattern byte into the 0..255 range that read
                // returns; for example, byte -1 becomes 255.
                if (byte == patterns[i].bytes[matchStates[i]].toInt() and 0xff) {
                    matchStates[i]++
                    if (matchStates[i] == patterns[i].bytes.size) {
                        // The pattern counts as found only when every one of its bytes has matched
                        // in sequence.
                        foundIndices.add(i)
                        matchStates[i] = 0 // Reset for next occurrence
                    }
                } else if (matchStates[i] != 0) {
                    // Partial match failed, use failure function to backtrack and retry this pattern
                    matchStates[i] = failureFunctions[i][matchStates[i] - 1]
                    // Decrementing i cancels the i++ below, so the same byte is tried again
                    // against pattern i at a shorter prefix until it matches or the state reaches
                    // 0. Example: for pattern ABAC with table [0,0,1,0], state 3 after ABA and
                    // then B gives B≠C, so the state becomes table[2]=1; on the retry B matches
                    // pattern[1] and the state becomes 2.
                    i--
                }
                i++
            }
        }
        
        // Only whole-pattern matches reach the set. Partial matches at end of input are dropped.
        return foundIndices
    }

    /**
     * Tries to bind a socket on the local host's address at the given port. It returns false if
     * the bind succeeds, and otherwise reports whether the IOException message contains a text
     * decoded from a 16-bit key.
     */
    @JvmStatic
    fun isPortInUse(port: Int): Boolean {
        return try {
            // use closes the socket on both paths, which releases the port again after a
            // successful bind.
            Socket().use { socket ->
                // Try to bind to the port
                socket.bind(InetSocketAddress(InetAddress.getLocalHost(), port))
                false // Port is available if we can bind to it
            }
        } catch (e: IOException) {
            // Check if the exception is specifically because the port is in use.
            val message = e.message
            // The shift is BlendKey.value() xor a folded constant, narrowed to 16 bits.
            val shift = (BlendKey.value() xor ((0x7c8122d3 xor 0x16ca059d) xor 0x95b4ff39.toInt())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each value is raised by three times the shift plus its index; for example, shift
                // 2 adds 6 at index 0 and 7 at index 1.
                codes[count] = codec.encode(3 * shift.toInt() + count + codec.decode(codePoint))
                count++
            }
            // The !! makes an IOException without a message end in a NullPointerException instead
            // of a Boolean.
            message!!.contains(String(codes, 0, count))
        }
    }
}
