package app.ui

import android.app.Dialog
import android.content.Context

/** An action sheet whose actions go to [clickHandler]; it closes when the handler takes the tap ([ViewBinders17.onActionClicked]). */
class ActionSheetDialog(context: Context, val clickHandler: ViewPredicate) : Dialog(context)
