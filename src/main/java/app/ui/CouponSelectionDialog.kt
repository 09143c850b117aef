/*
 * Shows a bottom sheet listing available statement-credit coupons. Each of the three constructors
 * runs the same steps in order: inflate the binding, set it as content, size the header from the
 * screen height, wire the close icon, and configure the sheet when it is shown. It then marks
 * isShown, stores the listener and builds the list last. setupRecyclerView attaches the adapter
 * and also registers the dismiss handler, so every constructor gets both through that one call.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCouponViewItem
import com.google.android.material.bottomsheet.BottomSheetDialog

class CouponSelectionDialog : BottomSheetDialog {

  /**
   * There is no primary constructor, so each secondary constructor must assign this val itself.
   */
  private val binding: RecyclerBinding3
  /**
   * Assigned only in setupRecyclerView, which every constructor calls as its final step.
   */
  private lateinit var adapter: StatementCreditCouponAdapter

  var isShown: Boolean = false
  lateinit var listener: CouponSelectionListener

  /**
   * Passes themeResId to BottomSheetDialog, and unlike the other constructors takes its height
   * factor from a runtime key rather than a literal.
   */
  constructor(
    context: Context, themeResId: Int,
    availableCouponList: List<AvailableStatementCreditCouponViewItem>,
    listener: CouponSelectionListener
  ) : super(context, themeResId) {
    binding = ViewBinders.inflateMk(layoutInflater)
    // The content view must be set before the header layout params and the icon listener are
    // touched.
    setContentView(binding.root)
    // Height factor is decoded from a runtime key value
    binding.headerLayout.layoutParams.height =
      (ViewHelper.getScreenHeight(this.context) * Double.fromBits(LongSeedTable.longSeed() xor 0x0891f001783e776eL)).toInt()
    binding.iconImage.setOnClickListener { view: View? -> BindingFactory8.dismissDialog(this, view) }
    setOnShowListener { di: DialogInterface ->
      ViewBindingFactory5.configureBottomSheet(
        this,
        di
      )
    }
    // Becomes true during construction, before show() is ever called.
    isShown = true

    this.listener = listener

    setupRecyclerView(availableCouponList)

  }

  constructor(
    context: Context,
    availableCouponList: List<AvailableStatementCreditCouponViewItem>,
    listener: CouponSelectionListener
  ) : super(
    context
  ) {
    binding = ViewBinders.inflateMk(layoutInflater)
    setContentView(binding.root)
    // With a screen 2000 px tall, this gives 2000 × 0.75 = 1500 px; toInt drops any fraction.
    binding.headerLayout.layoutParams.height =
      (ViewHelper.getScreenHeight(this.context) * 0.75).toInt()
    binding.iconImage.setOnClickListener { view: View? -> BindingFactory8.dismissDialog(this, view) }
    setOnShowListener { di: DialogInterface ->
      ViewBindingFactory5.configureBottomSheet(
        this,
        di
      )
    }
    isShown = true

    this.listener = listener

    setupRecyclerView(availableCouponList)
  }

  /**
   * Forwards cancelable and cancelListener to BottomSheetDialog, and sizes the header with the
   * same 0.75 factor.
   */
  constructor(
    context: Context, cancelable: Boolean,
    availableCouponList: List<AvailableStatementCreditCouponViewItem>,
    cancelListener: DialogInterface.OnCancelListener, listener: CouponSelectionListener
  ) : super(
    context, cancelable, cancelListener
  ) {
    binding = ViewBinders.inflateMk(layoutInflater)
    setContentView(binding.root)
    binding.headerLayout.layoutParams.height =
      (ViewHelper.getScreenHeight(this.context) * 0.75).toInt()
    binding.iconImage.setOnClickListener { view: View? -> BindingFactory8.dismissDialog(this, view) }
    setOnShowListener { di: DialogInterface ->
      ViewBindingFactory5.configureBottomSheet(
        this,
        di
      )
    }
    isShown = true

    this.listener = listener

    setupRecyclerView(availableCouponList)
  }

  private fun setupRecyclerView(availableCouponList: List<AvailableStatementCreditCouponViewItem>) {
    // The adapter gets the coupon list and a CouponSelectListener that wraps this dialog.
    adapter = StatementCreditCouponAdapter(availableCouponList, CouponSelectListener(this))
    binding.itemList.setLayoutManager(LinearLayoutManager(context))
    binding.itemList.addItemDecoration(ItemSpacingDecoration())
    binding.itemList.setAdapter(adapter)

    // Registered here rather than in the constructors, so building the list also installs dismiss
    // handling.
    setOnDismissListener { di: DialogInterface? ->
      LayoutBindings2.onDialogDismiss(
        this,
        di
      )
    }
  }
}
