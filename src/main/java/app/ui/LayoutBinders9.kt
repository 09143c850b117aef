/*
 * Combines a zip tail reader with layout binders. readTail reads the last bytes of a file into one
 * little-endian buffer and scans backward for the end-of-central-directory record. The other
 * functions either inflate a layout with attachToRoot false, add the root to the parent when asked
 * and bind it through ViewBindingHelper2 or another hub object, or bind a root that is already
 * inflated. Apart from readTail, which moves its file's read position, nothing is shared, so calls
 * may come in any order.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvario.mymobione.R

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object LayoutBinders9 {
    /**
     * Finds the zip end-of-central-directory record in the last bytes of [file], allowing a comment of
     * at most [maxCommentSize] bytes: the record and its offset in the file, or null.
     */
    @JvmStatic
    fun readTail(file: RandomAccessFile, maxCommentSize: Int): android.util.Pair<ByteBuffer, Long>? {
        // The fixed part of the record is 22 bytes, and its comment length field sits at offset 20
        // within it.
        val recordSize = 22
        val fileSize = file.length()
        if (fileSize < recordSize) return null
        // Reads at most the record plus the longest comment allowed. For example, a 100-byte file
        // with maxCommentSize 65535 gives min(65535, 78) + 22 = 100, so the whole file is read
        // from start 0.
        val size = minOf(maxCommentSize.toLong(), fileSize - recordSize).toInt() + recordSize
        val start = fileSize - size
        val buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
        file.seek(start)
        file.readFully(buffer.array())
        // Tries comment lengths from 0 upward, so the candidate positions move backward from the
        // end. A match needs the signature and also a comment length field equal to the number of
        // bytes after the record, so the record and its comment must end exactly at the end of the
        // file. In the 100-byte example, commentSize 0 checks pos 78 and commentSize 78 checks pos
        // 0.
        for (commentSize in 0..size - recordSize) {
            val pos = size - recordSize - commentSize
            // The short is masked with 0xFFFF because comment lengths above 32767 read back as
            // negative shorts.
            if (buffer.getInt(pos) == 0x06054b50 && (buffer.getShort(pos + 20).toInt() and 0xFFFF) == commentSize) {
                buffer.position(pos)
                // The slice starts at the record and runs to the buffer's end, comment included. A
                // slice does not carry the byte order over, so little-endian is set again. The
                // Long is the record's absolute offset in the file.
                return android.util.Pair(buffer.slice().order(ByteOrder.LITTLE_ENDIAN), start + pos)
            }
        }
        // No candidate position passed both checks. The result is null, the same as for a file
        // shorter than 22 bytes.
        return null
    }

    @JvmStatic
    fun bindBanner(view: View): BannerBinding = ViewBinders14.bindImageFilterViews(view)

    @JvmStatic
    fun bindFooter(view: View): FooterBinding = FooterBinding(view)

    @JvmStatic
    fun bindImageText(view: View): ImageTextBinding = LayoutBinders7.bindImageTextLayoutAlt(view)

    @JvmStatic
    fun bindOverlay(view: View): OverlayBinding = OverlayBinding(view)

    /**
     * Every inflate function below follows the same steps: inflate without attaching, add the root
     * to the parent when attach is true (the parent must then be non-null), and bind the root. The
     * binder each one calls must match that layout's ids.
     */
    @JvmStatic
    fun inflateConstraint(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DualTextBinding {
        val root = inflater.inflate(R.layout.dual_text, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper2.bindTwoTextViews(root)
    }

    @JvmStatic
    fun inflateEntry(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ToolbarFrameBinding3 {
        val root = inflater.inflate(R.layout.toolbar_frame3, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper2.bindToolbarLayout(root)
    }

    @JvmStatic
    fun inflateFrame(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DetailRowBinding {
        val root = inflater.inflate(R.layout.detail_row, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper2.bindSevenTextViews(root)
    }

    @JvmStatic
    fun inflateItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ImageRowBinding {
        val root = inflater.inflate(R.layout.image_row, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper2.bindImageLayout(root)
    }

    @JvmStatic
    fun inflateList(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogBinding3 {
        val root = inflater.inflate(R.layout.dialog3, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper2.bindButtons(root)
    }

    @JvmStatic
    fun inflateScroll(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): NotifyItemBinding {
        val root = inflater.inflate(R.layout.notify_item, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper2.bindSixTextViews(root)
    }

    @JvmStatic
    fun inflateSwitch(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): MultiPanelBinding {
        val root = inflater.inflate(R.layout.multi_panel, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper2.bindImageGrid(root)
    }

    @JvmStatic
    fun inflateToolbar(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): GridBinding {
        val root = inflater.inflate(R.layout.grid, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBindingHelper2.bindEightViews(root)
    }

    /**
     * Hands off completely, so both the layout and the attach handling are those of ViewBinders13.
     */
    @JvmStatic
    fun inflateWithHeader(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerBinding4 =
        ViewBinders13.inflateRecyclerBinding(inflater, parent, attach)

    @JvmStatic
    fun bind(view: View): ConstraintRootBinding3 = ConstraintRootBinding3(
        view,
    )

    // The layouts that LayoutBindings5 inflates by number and binds here.
    @JvmStatic
    fun bindLinear(view: View): LayoutBinding2 = LayoutBinding2(view as LinearLayout, view.findViewById(R.id.status_row_status))

    @JvmStatic
    fun bindNestedScroll(view: View): ScrollCardBinding = ScrollCardBinding(view)

    /**
     * Unlike the requireViewById binders, these look up children with findViewById, which returns
     * null instead of throwing when an id is absent.
     */
    @JvmStatic
    fun bindProgress(view: View): FiveLabelBinding = FiveLabelBinding(
        view as ConstraintLayout,
        view.findViewById(R.id.five_labels_frame),
        view.findViewById(R.id.five_labels_one),
        view.findViewById(R.id.five_labels_two),
        view.findViewById(R.id.five_labels_three),
        view.findViewById(R.id.five_labels_four),
        view.findViewById(R.id.five_labels_five),
    )

    /**
     * The root must be a ScrollView. The invoice_barcode_card child is bound as a nested holder by
     * ViewBindingHelper2.bindImageLayout.
     */
    @JvmStatic
    fun bindSettings(view: View): ScrollViewBinding3 = ScrollViewBinding3(
        view as ScrollView,
        view.findViewById(R.id.invoice_import_status),
        view.findViewById(R.id.invoice_export_status),
        ViewBindingHelper2.bindImageLayout(view.findViewById(R.id.invoice_barcode_card)),
        view.findViewById(R.id.invoice_scan_group),
        view.findViewById(R.id.invoice_input_group),
        view.findViewById(R.id.invoice_change_group),
        view.findViewById(R.id.invoice_sync_section),
        view.findViewById(R.id.invoice_parts_section),
        view.findViewById(R.id.invoice_toggle),
        view.findViewById(R.id.invoice_status_primary),
        view.findViewById(R.id.invoice_status_secondary),
    )

    @JvmStatic
    fun bindRelative(view: View): RecyclerBinding8 = RecyclerBinding8(
        view as RelativeLayout,
        view.findViewById(R.id.status_recycler_status),
        view.findViewById(R.id.status_recycler_list),
    )
}
