package app.ui

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.vip.source.MMOUserVipRepository
import com.garvario.mymobione.membership.data.model.RegistrationForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * Registering a member: the form (RegistrationActivity3) opens the phone step
 * (RegistrationActivity2), whose verified code opens the password step (RegistrationActivity5)
 * with the form; a refused code keeps the member there. The password step's page (HostScreen)
 * stops as it inflates: its input rows (TextInputView) find their name view by an id of the
 * written seed's family (RandomSource), which stays hidden. Past it, the terms page (RegistrationActivity) stops at the bot check
 * (RecaptchaVerifier), which always fails here, so no registration is posted.
 * The step-by-step screen's code page (OtpVerifyFragment) lets go of the window's focus once its view is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationStepsTest {

    @After
    fun forgetTheTracker() = Analytics.setCurrent(null)

    private fun formOf(intent: Intent): RegistrationForm = intent.extras!!.let { it.get(it.keySet().single()) } as RegistrationForm

    @Test
    fun aVerifiedCodeOpensThePasswordStepWithTheForm() {
        val phoneStep = Robolectric.buildActivity(RegistrationActivity2::class.java).get()
        phoneStep.registrationForm = RegistrationForm().apply { setID("A123456789"); setPHONE("0912345678"); setOTPAUTHCODE("auth-1") }
        SubmitCallback(phoneStep, PresenterTypeToken(phoneStep)).onSuccess(null)
        val toPassword = shadowOf(phoneStep).nextStartedActivity
        assertEquals(RegistrationActivity5::class.java.name, toPassword.component!!.className)
        assertTrue(phoneStep.isFinishing)
        val form = formOf(toPassword)
        assertEquals("auth-1", form.otpauthcode)

    }

    @Test
    fun aRefusedCodeShowsWhyAndStaysOnThePhoneStep() {
        // the analytics service (Firebase) has no project here: its tracker records nothing
        Analytics.setCurrent(Analytics(QuietTracker))
        val phoneStep = Robolectric.buildActivity(RegistrationActivity2::class.java).get()
        phoneStep.registrationForm = RegistrationForm()
        SubmitCallback(phoneStep, PresenterTypeToken(phoneStep)).onFailure(MMOStatusCode("E07", "wrong code"))
        val dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(phoneStep).nextStartedActivity)
        assertFalse(phoneStep.isFinishing)
    }

    @Test
    fun aTypedPasswordIsCheckedAgainstTheRulesWithoutARequest() {
        val heard = mutableListOf<String>()
        val step = object : PointsListener {
            override fun setPresenter(presenter: BrowserLauncher?) {}
            override fun showLoading() { heard += "loading" }
            override fun dismissLoading() {}
            override fun showLoadingProgressDialog() {}
            override fun dismissLoadingProgressDialog() {}
            override fun onFirstStateChanged(isFirstState: Boolean) {}
            override fun onSecondStateChanged(isSecondState: Boolean) { heard += "pattern $isSecondState" }
            override fun onStatusChanged(data: MMOStatusCode) {}
            override fun onFailure(data: MMOStatusCode) {}
            override fun onComplete() {}
        }
        CouponPresenter(step).openWebPage(RuntimeEnvironment.getApplication(), "Pw123456")
        assertEquals(listOf("pattern true"), heard)
    }

    @Test
    fun anInviteCodeTypedInLowerCaseGoesOutInUpperCase() {
        // the form (RegistrationActivity3) stops at AppBaseActivity.onCreate: its invite-code field and watcher are joined here
        val form = Robolectric.buildActivity(RegistrationActivity3::class.java).get()
        form.inviteCodeInput = EditText(form).apply { setText("abcdefg") }
        form.inviteCodeInput.addTextChangedListener(UpperCaseTextWatcher(form))
        // the invite-code request stops at its service's hidden-name lookup, with the code it was sent
        assertThrows(ClassNotFoundException::class.java) { form.inviteCodeInput.append("h") }
        assertEquals("ABCDEFGH", form.inviteCodeInput.text.toString())
    }

    @Test
    fun anInviteCodeTypedOnATurkishDeviceGoesOutInLatinUpperCase() {
        val deviceLocale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            val form = Robolectric.buildActivity(RegistrationActivity3::class.java).get()
            form.inviteCodeInput = EditText(form).apply { setText("abcdefi") }
            form.inviteCodeInput.addTextChangedListener(UpperCaseTextWatcher(form))
            assertThrows(ClassNotFoundException::class.java) { form.inviteCodeInput.append("h") }
            assertEquals("ABCDEFIH", form.inviteCodeInput.text.toString())
        } finally {
            Locale.setDefault(deviceLocale)
        }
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

    @Test
    fun theTermsPageKeepsItsTitleWhenTheScreenIsRecreated() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PolicyFragment.Builder().setToolbarTitle("Member terms").build().addToContainer(host.get().supportFragmentManager, android.R.id.content)
        host.get().supportFragmentManager.executePendingTransactions()
        host.recreate()
        val page = host.get().supportFragmentManager.findFragmentById(android.R.id.content)!!
        assertEquals("Member terms", page.requireView().findViewById<TextView>(R.id.policy_title).text.toString())
    }
}
