/*
 * Shows a dialog with no title and a transparent background whose title and two option labels
 * depend on whether the entry is MULTI_LOGIN_CHALLENGE. It reports the user's choice through the
 * CouponActionCallback. onCreate inflates the binding, fills in the texts, sizes the window and
 * wires the rows. The help row and its separator appear only when BiometricHelper reports
 * hardware. Every row click goes through choose, so each way of closing fires exactly one
 * callback.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry
import app.ui.LayoutBinders6.inflateDetachedPanel
import app.ui.RandomSource.intSeed as altIntSeed
import app.ui.SeedGenerator.intSeed
import app.ui.SplitMixRandom.intSeed as baseIntSeed

class MultiLoginDialog3(
    context: Context,
    @JvmField var entry: MultiLoginEntry,
    @JvmField var listener: CouponActionCallback
) : Dialog(context) {

  @JvmField var showCloseButton = false
  /**
   * Assigned in onCreate; reading it before then throws.
   */
  lateinit var binding: DetailBinding11

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must come before setContentView, because window features cannot be requested once content
    // has been added.
    window?.requestFeature(Window.FEATURE_NO_TITLE)
    binding = inflateDetachedPanel(layoutInflater)
    setContentView(binding.root)
    bindEntry()
    window?.apply {
      // the width is derived from a runtime key
      setLayout(baseIntSeed() xor 0xb566f6c6.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
      // Transparent, so only the inflated layout's own background is drawn.
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // both are shown only when fingerprint hardware is detected
    binding.separatorView.visibility = if (shouldShowHelp()) View.VISIBLE else View.GONE
    binding.labelViewA.visibility = if (shouldShowHelp()) View.VISIBLE else View.GONE

    binding.labelViewA.setOnClickListener { onSubmitClick(this, it) }
    binding.labelViewD.setOnClickListener { handleSubmitClick(this, it) }
    binding.labelViewC.setOnClickListener { handleMultiLoginLogout(this, it) }
    setOnDismissListener { onDismissSheet(this, it) }
  }

  private fun bindEntry() {
    // Only MULTI_LOGIN_CHALLENGE gets the first set of texts; every other entry value gets the
    // second.
    when (entry) {
      MultiLoginEntry.MULTI_LOGIN_CHALLENGE -> {
        // The title's string resource id is computed as a seed XOR a constant, while the two rows
        // use fixed ids.
        binding.labelViewE.setText(intSeed() xor 0xe4920d93.toInt())
        binding.labelViewA.setText(0x7f1203c8)
        binding.labelViewD.setText(0x7f1203ca)
      }
      else -> {
        binding.labelViewE.setText(altIntSeed() xor 0x8509f4e4.toInt())
        binding.labelViewA.setText(0x7f120540)
        binding.labelViewD.setText(0x7f120541)
      }
    }
  }

  /**
   * The hardware is queried on every call, so each of the two visibility lines checks it
   * separately.
   */
  private fun shouldShowHelp() = BiometricHelper.isHardwareAvailable(context)
}

// The rows' clicks close the dialog without its dismiss listener and hand the choice on:
// A is biometrics, D the pattern, C gives up; closing it otherwise gives up too.
private fun onSubmitClick(dialog: MultiLoginDialog3, view: View) = dialog.choose { dialog.listener.onDismiss() }

private fun handleSubmitClick(dialog: MultiLoginDialog3, view: View) = dialog.choose { dialog.listener.onRefresh() }

private fun handleMultiLoginLogout(dialog: MultiLoginDialog3, view: View) = dialog.choose { dialog.listener.onRetry() }

private fun onDismissSheet(dialog: MultiLoginDialog3, dialogInterface: DialogInterface) = dialog.listener.onRetry()

private inline fun MultiLoginDialog3.choose(choice: () -> Unit) {
  // Cleared first so that the dismiss below does not also trigger onDismissSheet's onRetry; the
  // choice runs only after the dialog has closed.
  setOnDismissListener(null)
  dismiss()
  choice()
}
