/*
 * Builds dialogs with DialogBuilder on a set-up plain Activity, then finds their views by the
 * custom_dialog ids to check texts, clicks and whether the dialog is still showing.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.garvario.mymobione.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The catalogue's two-button dialog (DialogBuilder → CustomDialog), as the upgrade prompt uses it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductsDialogTest {

    /**
     * Each dialog gets a fresh, resumed activity to attach to.
     */
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun positiveButtonRunsItsListenerAndCloses() {
        var tapped = 0
        // Each setter returns the builder, and show() returns the shown Dialog.
        val dialog: Dialog = DialogBuilder(activity())
            .setTitle("Upgrade")
            .setMessage("Upgrade to exchange")
            .setPositiveButton("Settings") { tapped++ }
            .setNegativeButton("Later") { }
            .show()
        assertEquals("Upgrade", dialog.findViewById<TextView>(R.id.custom_dialog_title)!!.text.toString())
        assertEquals("Upgrade to exchange", dialog.findViewById<TextView>(R.id.custom_dialog_message)!!.text.toString())
        // One tap must run the positive listener once and also dismiss the dialog.
        dialog.findViewById<Button>(R.id.custom_dialog_positive)!!.performClick()
        assertEquals(1, tapped)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun defaultButtonsComeFromTheAppStringsAndNegativeOnlyCloses() {
        val host = activity()
        val dialog = DialogBuilder(host).setMessage("m").show()
        // No button labels were set, so both labels come from the app's string resources.
        assertEquals(host.getString(R.string.exchange_button_got_it), dialog.findViewById<Button>(R.id.custom_dialog_positive)!!.text.toString())
        assertEquals(host.getString(R.string.exchange_button_cancel), dialog.findViewById<Button>(R.id.custom_dialog_negative)!!.text.toString())
        assertTrue(dialog.isShowing)
        // The negative button has no listener here, yet a tap still dismisses the dialog.
        dialog.findViewById<Button>(R.id.custom_dialog_negative)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
