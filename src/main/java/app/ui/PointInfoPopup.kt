package app.ui

import android.app.Dialog
import android.content.Context

/** The point information popup; its confirm button tells [listener] and closes it ([ViewBindingInflaters.onPointInfoConfirm]). */
class PointInfoPopup(context: Context, val listener: ConfirmCallback) : Dialog(context)
