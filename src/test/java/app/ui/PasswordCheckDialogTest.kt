/*
 * Shows the dialog in a set-up AppCompatActivity, with a SecuritySettingsActivity that was built
 * but not set up as its listener. It then works the dialog's views through
 * MultiLoginDialog2.bindingOf. Both tests set the quiet tracker before showing, and both run the
 * pending transactions before they read the binding.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import com.garvario.mymobione.settings.multilogin.MultiLoginType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Quick login's password check (MultiLoginDialog2) as the settings page opens it:
 * its forgot-password link sends the settings page on to the password reset's first page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordCheckDialogTest {

    @Test
    fun theForgotLinkOpensThePasswordResetFromTheSettingsPage() {
        // Any tracking the dialog does goes to QuietTracker, which sends nothing.
        Analytics.setCurrent(Analytics(QuietTracker))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The settings activity goes through no lifecycle. It serves only as the listener and as
        // the activity whose started intents are read.
        val settings = Robolectric.buildActivity(SecuritySettingsActivity::class.java).get()
        val dialog = MultiLoginDialog2.newInstance(MultiLoginType.PATTERN)
        dialog.setListener(settings)
        dialog.show(host.supportFragmentManager, null)
        // The dialog's views exist only once the show transaction has run, and bindingOf needs
        // them.
        host.supportFragmentManager.executePendingTransactions()

        // The subtitle view is the forgot-password link.
        MultiLoginDialog2.bindingOf(dialog).contentBinding.subtitleView.performClick()
        // The started intent is read from the listener, not the host, because the settings page is
        // the one that opens the reset.
        assertEquals(ForgetPasswordActivity3::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }

    @Test
    fun aDisabledPasswordFieldAndItsIconReportThemselvesDisabled() {
        Analytics.setCurrent(Analytics(QuietTracker))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = MultiLoginDialog2.newInstance(MultiLoginType.PATTERN)
        dialog.setListener(Robolectric.buildActivity(SecuritySettingsActivity::class.java).get())
        dialog.show(host.supportFragmentManager, null)
        host.supportFragmentManager.executePendingTransactions()

        val field = MultiLoginDialog2.bindingOf(dialog).contentBinding
        // Disabling the field must also disable its icon view.
        field.isEnabled = false
        assertFalse(field.isEnabled)
        assertFalse(field.iconView.isEnabled)
    }
}
