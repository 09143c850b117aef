package app.ui

import android.app.Dialog
import android.content.Context

/** A coupon dialog; its close button dismisses it ([BindingFactory4.dismissDialog]). */
class CouponDialog(context: Context) : Dialog(context)
