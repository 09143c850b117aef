package app.ui

import com.garvario.mymobione.network.ReturnCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Logging in (LoginActivity2): the ID and password typed, the log-in button turns on and
 * sending them looks up the page's view model, whose factory is found by a hidden (empty) class name;
 * so nothing is sent and the page shows the error it gives a request with no answer. (The page's
 * onCreate stops at AppBaseActivity's hidden-name lookup, so its views are set up here as onCreate would.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginTest {

    @After
    fun forgetTheTracker() = Analytics.setCurrent(null)

    @Test
    fun aLogInThatCannotBeSentShowsTheNoAnswerError() {
        Analytics.setCurrent(Analytics(QuietTracker))
        val page = Robolectric.buildActivity(LoginActivity2::class.java).get()
        page.binding.secondItem.setInputText("A123456789")
        page.binding.firstItem.setInputText("Pw123456")
        page.setIdValid(true)
        page.invokeUpdateButtonState()
        assertTrue(page.binding.titleText.isEnabled)

        page.submitPassword(page.binding.firstItem.getInputText())
        val dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertTrue(dialog.isShowing)
        assertEquals("(${ReturnCode.Timeout.getPartA()})", dialog.binding.priceView.text.toString())
        assertFalse(page.isFinishing)
    }

    @Test
    fun theHiddenPasswordGivesNoCharacterOfItAway() {
        val page = Robolectric.buildActivity(LoginActivity2::class.java).get()
        val field = page.binding.firstItem.inputView
        field.setText("Pw123456")
        page.hidePassword()
        val shown = field.transformationMethod.getTransformation(field.text, field)
        assertEquals("********", shown.subSequence(0, shown.length).toString())
    }
}
