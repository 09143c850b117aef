package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that shows an image, a date and an amount, and calls presenter.onConfirm()
 * whenever it is dismissed; the three constructors match BottomSheetDialog's and each repeat the
 * same setup, so a change to one must be copied to the others.
 */
class ProductBottomSheet : BottomSheetDialog {

    private lateinit var binding: CardItemBinding11
    /**
     * Set last in every constructor; the dismiss listener reads it, which is fine since dismissal
     * happens only after construction.
     */
    lateinit var presenter: ConfirmListener

    constructor(
        context: Context,
        theme: Int,
        presenter: ConfirmListener) : super(context, theme) {
        // Inflated with no parent and not attached, then made the content view, so binding is
        // ready before populate is called.
        binding = LayoutBindings3.inflateCompound(LayoutInflater.from(this.context), null, false)
        setContentView(binding.root)
        // Tapping the arrow dismisses, which reaches onConfirm through the dismiss listener below.
        binding.arrowImage.setOnClickListener {
            dismiss()
        }
        // When the dialog appears the helper expands the sheet, given both this sheet and the
        // shown dialog.
        setOnShowListener { dialog ->
            BottomSheetDialogHelper.expandBottomSheet(this, dialog)
        }
        setOnDismissListener {
            dialogOnDismiss(this, it)
        }
        this.presenter = presenter
    }

    constructor(
        context: Context,
        presenter: ConfirmListener) : super(context) {
        binding = LayoutBindings3.inflateCompound(LayoutInflater.from(this.context), null, false)
        setContentView(binding.root)
        binding.arrowImage.setOnClickListener {
            dismiss()
        }
        setOnShowListener { dialog ->
            BottomSheetDialogHelper.expandBottomSheet(this, dialog)
        }
        setOnDismissListener {
            dialogOnDismiss(this, it)
        }
        this.presenter = presenter
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener,
        presenter: ConfirmListener) : super(context, cancelable, cancelListener) {
        binding = LayoutBindings3.inflateCompound(LayoutInflater.from(this.context), null, false)
        setContentView(binding.root)
        binding.arrowImage.setOnClickListener {
            dismiss()
        }
        setOnShowListener { dialog ->
            BottomSheetDialogHelper.expandBottomSheet(this, dialog)
        }
        setOnDismissListener {
            dialogOnDismiss(this, it)
        }
        this.presenter = presenter
    }


    /**
     * Loads avatarUrl into iconImage with Glide, center-cropped with rounded corners whose radius
     * comes from a dimension resource, and shows a placeholder until the image arrives; both
     * strings are shown as given.
     */
    fun populate(date: String, avatarUrl: String, count: String) {
        Glide.with(context)
            .load(avatarUrl)
            .fitCenter()
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    // dimension resource id, unmasked at runtime
                    RoundedCorners(context.resources.getDimensionPixelSize(SecondaryIntMask.value() xor -0x1b78f116))
                )
            )
            .placeholder(0x7f080313)
            .into(binding.iconImage)

        binding.dateText.text = date

        binding.amountText.text = count

        // Tapping the name also dismisses the sheet and so also leads to onConfirm.
        binding.nameText.setOnClickListener {
            dismiss()
        }
    }

    // Dismissing the sheet goes on with the flow that opened it
    private fun dialogOnDismiss(sheet: ProductBottomSheet, dialog: DialogInterface) {
        sheet.presenter.onConfirm()
    }
}
