package app.ui

import com.garvario.mymobione.data.response.login.Otp
import com.garvario.mymobione.password.forget.ForgetPasswordPageSource
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Resetting a forgotten password: the ID page (ForgetPasswordActivity3, opened as the log-in
 * screen's "forgot password" link opens it) gets the back-end's OTP answer and opens the code page
 * (ForgetPasswordActivity). The code page's extras share one hidden (empty) key, and its new-password
 * page (ForgetPasswordActivity2 with HostScreen) stops as HostScreen's input rows inflate: they find
 * their name view by an id of the written seed's family (RandomSource), which stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordResetTest {

    @Test
    fun theSentCodeOpensTheCodePage() {
        val idPage = Robolectric.buildActivity(
            ForgetPasswordActivity3::class.java,
            ForgetPasswordActivity3.createIntent(RuntimeEnvironment.getApplication(), ForgetPasswordPageSource.LOGIN),
        ).get()
        idPage.pageSource = ForgetPasswordPageSource.LOGIN
        idPage.inputField = CardHeaderBinding(idPage).apply { setText("A123456789") }
        OtpCallback2(idPage, OtpResponseTypeToken(idPage)).onSuccess(Gson().fromJson("""{"phone":"0912***678","authCode":"a1"}""", Otp::class.java))
        assertEquals(ForgetPasswordActivity::class.java.name, shadowOf(idPage).nextStartedActivity.component!!.className)
    }
}
