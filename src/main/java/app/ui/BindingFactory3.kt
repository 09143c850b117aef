/*
 * Combines layout binding with reading an archive's signing block. The layout members follow one
 * pattern: inflate methods inflate with attachToRoot false, attach to parent by hand when asked,
 * then pass the root to a binder; bind methods cast the root and fetch each child with
 * ViewCompat.requireViewById. The archive members run in order. parseArchive locates the end
 * record, stops on the zip64 case, derives the central directory's offset, finds the signing block
 * before it and returns the entry for one block id. readCertificates then splits that entry into
 * signer slices and decodes each signer's X.509 certificates.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import java.nio.ByteBuffer
import android.view.ViewGroup
import com.garvario.mymobione.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline

/**
 * Binder hub that its callers name; each member inflates or binds the layout they ask for, or hands
 * on to the hub function that already does.
 */
object BindingFactory3 {
    @JvmStatic
    fun inflateCardItem(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardItemBinding9 {
        // attachToRoot false returns the card's own root rather than parent.
        val root = inflater.inflate(R.layout.card_item9, parent, false)
        if (attach) {
            // Throws NullPointerException if attach is true with a null parent.
            parent!!.addView(root)
        }
        // The same root goes to LayoutBindings5.bindProfile whether or not it was attached.
        return LayoutBindings5.bindProfile(root)
    }

    /**
     * The root must be a FrameLayout. The separator is fetched as a plain View, so its class does
     * not matter.
     */
    @JvmStatic
    fun bindDetail11(view: View): DetailBinding11 = DetailBinding11(
        view as FrameLayout,
        ViewCompat.requireViewById<View>(view, R.id.separator_view),
        ViewCompat.requireViewById<TextView>(view, R.id.label_view_a),
        ViewCompat.requireViewById<TextView>(view, R.id.label_view_b),
        ViewCompat.requireViewById<TextView>(view, R.id.label_view_c),
        ViewCompat.requireViewById<TextView>(view, R.id.label_view_d),
        ViewCompat.requireViewById<TextView>(view, R.id.label_view_e),
    )

    /**
     * Twenty-one children are required, several of them consecutive TextViews and ImageViews, so
     * argument order must match the constructor exactly. A swap among same-typed views compiles
     * and binds the wrong ones.
     */
    @JvmStatic
    fun bindDetailLayout(view: View): DetailLayoutBinding = DetailLayoutBinding(
        view as LinearLayout,
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.content_layout),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.footer_layout),
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.header_layout),
        ViewCompat.requireViewById<ConstraintLayout>(view, R.id.empty_layout),
        ViewCompat.requireViewById<FrameLayout>(view, R.id.container_frame),
        ViewCompat.requireViewById<ImageView>(view, R.id.avatar_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.back_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.close_image),
        ViewCompat.requireViewById<StatusView>(view, R.id.list_binding),
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recycler_view),
        ViewCompat.requireViewById<CardRootLayout>(view, R.id.scroll_binding),
        ViewCompat.requireViewById<NestedScrollView>(view, R.id.scroll_view),
        ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar),
        ViewCompat.requireViewById<TextView>(view, R.id.count_text),
        ViewCompat.requireViewById<TextView>(view, R.id.status_text),
        ViewCompat.requireViewById<TextView>(view, R.id.price_text),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
        ViewCompat.requireViewById<TextView>(view, R.id.date_text),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<View>(view, R.id.divider),
    )

    /**
     * One child, v_actual_padding, is not stored as a view: LayoutBinders.bindShimmerLoading turns
     * it into a nested binding, so that child must fit that binder's layout.
     */
    @JvmStatic
    fun bindProfile3(view: View): ProfileBinding3 = ProfileBinding3(
        view as RelativeLayout,
        ViewCompat.requireViewById<FrameLayout>(view, R.id.content_frame),
        ViewCompat.requireViewById<HorizontalScrollView>(view, R.id.hsa_nfc_linear_layout),
        ViewCompat.requireViewById<ImageView>(view, R.id.iv_profile_header_avatar),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.ll_list),
        ViewCompat.requireViewById<StatusView>(view, R.id.pb_nfc_loading),
        ViewCompat.requireViewById<ViewPagerTabLayout>(view, R.id.pb_nfc_loading0),
        ViewCompat.requireViewById<View>(view, R.id.status_bar_height),
        ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar),
        ViewCompat.requireViewById<TextView>(view, R.id.tv_profile_header_id),
        ViewCompat.requireViewById<TextView>(view, R.id.tv_profile_header_name),
        LayoutBinders.bindShimmerLoading(ViewCompat.requireViewById<View>(view, R.id.v_actual_padding)),
        ViewCompat.requireViewById<View>(view, R.id.v_bar0),
        ViewCompat.requireViewById<SwipeLockViewPager>(view, R.id.v_bar1),
        ViewCompat.requireViewById<View>(view, R.id.v_dialog_anchor_yaxis),
    )

    /**
     * findViewById also checks the view it is called on, so if the root itself carries
     * recycler_view the binding holds the root twice.
     */
    @JvmStatic
    fun bindRecyclerHolder(view: View): RecyclerLayoutBinding2 = RecyclerLayoutBinding2(
        view as RecyclerView,
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recycler_view),
    )

    /** The central directory's size, the unsigned 32-bit value 12 bytes into the end record. */
    @JvmStatic
    fun readSize(buffer: ByteBuffer): Long = LayoutBindings5.readUnsignedInt(buffer, buffer.position() + 12)

    /**
     * The archive's signing block of type [blockId]: the end record and the central directory's
     * offset locate the signing block, whose entry of that type is returned.
     */
    @JvmStatic
    @Throws(java.io.IOException::class, ConfigException::class)
    fun parseArchive(file: java.io.RandomAccessFile, blockId: Int): FrameBuffers {
        // readFooterPair returning null becomes a ConfigException. Otherwise the pair holds the
        // record buffer and its file offset, cast to their types.
        val footer = with(ViewBindings2) { file.readFooterPair() } ?: throw ConfigException("no end record")
        val record = footer.first as ByteBuffer
        val recordOffset = footer.second as Long
        // Anything hasSignatureAt finds at the end record's offset stops the parse with a zip64
        // ConfigException before the directory offset is read.
        if (LayoutBinders6.hasSignatureAt(file, recordOffset)) throw ConfigException("zip64")
        // The central directory offset comes from the record, with the record's own file offset
        // passed along to checkedOffset.
        val directoryOffset = BindingFactory7.checkedOffset(record, recordOffset)
        // The signing block is searched for from the directory offset, since in an APK it lies
        // immediately before the central directory.
        val block = LayoutBinders7.findApkSigningBlock(file, directoryOffset)
        // parseBox gets the block's two parts and all three locations so it can return the entry
        // matching blockId.
        return LayoutBindings5.parseBox(block.first, block.second, directoryOffset, recordOffset, record, blockId)
    }

    /** Each signer's certificates in the signing block entry that [parseArchive] found. */
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun readCertificates(frames: FrameBuffers): List<Array<java.security.cert.X509Certificate>> {
        // The entry's input buffer is read as one prefixed slice holding all signers.
        val signers = PrefixedSlices.read(frames.inputBuffer)
        // One certificate factory is created and shared by every signer in the loop.
        val factory = java.security.cert.CertificateFactory.getInstance("X.509")
        // Codec picks the layout: ALTERNATE reads as STANDARD, every other codec as EXTENDED.
        val layout = if (frames.codec == FrameCodec.ALTERNATE) SignerLayout.STANDARD else SignerLayout.EXTENDED
        val certificates = ArrayList<Array<java.security.cert.X509Certificate>>()
        // Each pass consumes one signer slice, so the list keeps signer order. A signers buffer
        // with nothing left yields an empty list.
        while (signers.hasRemaining()) {
            certificates.add(BindingFactory7.readCertificates(PrefixedSlices.read(signers), factory, layout))
        }
        return certificates
    }

    /**
     * Used also by inflateConstraintGuides. The views are four guidelines, four icons, a layout
     * and four text views, in that order.
     */
    @JvmStatic
    fun bindConstraintGuides(view: View): ConstraintGuidesBinding = ConstraintGuidesBinding(
        view as ConstraintLayout,
        ViewCompat.requireViewById<Guideline>(view, R.id.guide_top),
        ViewCompat.requireViewById<Guideline>(view, R.id.guide_start),
        ViewCompat.requireViewById<Guideline>(view, R.id.guide_end),
        ViewCompat.requireViewById<Guideline>(view, R.id.guide_bottom),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_one),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_two),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_three),
        ViewCompat.requireViewById<ImageView>(view, R.id.icon_four),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.actions_layout),
        ViewCompat.requireViewById<TextView>(view, R.id.title_text),
        ViewCompat.requireViewById<TextView>(view, R.id.subtitle_text),
        ViewCompat.requireViewById<TextView>(view, R.id.value_text),
        ViewCompat.requireViewById<TextView>(view, R.id.footer_text),
    )

    @JvmStatic
    fun inflateFrame(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FrameBinding2 {
        // attachToRoot false, then a manual add below when attach is true.
        val root = inflater.inflate(R.layout.frame2, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return ViewBinders13.bindFrameLayoutBinding(root)
    }

    @JvmStatic
    fun inflateConstraintGuides(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConstraintGuidesBinding {
        val root = inflater.inflate(R.layout.constraint_guides, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        // Reuses bindConstraintGuides, so both paths fail the same way when an id is missing.
        return bindConstraintGuides(root)
    }
}
