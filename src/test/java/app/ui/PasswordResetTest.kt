package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvario.mymobione.data.response.login.Otp
import com.garvario.mymobione.data.response.vip.source.MMOUserVipRepository
import com.garvario.mymobione.password.forget.ForgetPasswordPageSource
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The step-by-step screen's code page (OtpVerifyFragment) lets go of the window's focus once its view is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PasswordResetTest {
    @After
    fun forgetTheTracker() = Analytics.setCurrent(null)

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

    @Test
    fun theCodePageHearsNoFocusChangeOnceItIsOnTheBackStack() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        BroadcastListener.init(host.get()) // as the start does
        Analytics.setCurrent(Analytics(QuietTracker)) // the analytics service (Firebase) has no project here
        // the view model as RegistrationActivity4 makes it, over a request layer that sends nothing
        val requests = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActionDispatcher::class.java)) { _, _, _ -> null } as ActionDispatcher
        ViewModelProvider(host.get(), viewModelFactory { initializer { RegistrationViewModel(requests, MMOUserVipRepository) } })[RegistrationViewModel::class.java]
        val page = OtpVerifyFragment()
        host.get().supportFragmentManager.run {
            beginTransaction().add(android.R.id.content, page).commitNow()
            beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
            executePendingTransactions()
        }
        assertNull(page.view)

        host.windowFocusChanged(false)
    }
}
