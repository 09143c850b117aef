package app.ui

import androidx.appcompat.app.AppCompatActivity
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.login.Otp
import com.garvario.mymobione.data.user.User
import com.garvario.mymobione.data.user.UserUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The security upgrade's phone check: its presenter (LoginPresenterImpl, as
 * SecurityUpgradeFragment hands itself in) asks for an OTP and verifies the code typed. No dispatcher
 * is reachable (its service is looked up by a hidden name), so both requests end in their failure
 * paths; the done page's upgrade request looks its service up by a hidden name. The code page itself
 * (SecurityUpgradeFragment) stops as it is made: its cancel button's id comes from the written seed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SecurityUpgradeTest {

    private val calls = mutableListOf<String>()
    private var handedIn: LoginCallback? = null

    private val page = object : OtpView {
        override fun setPresenter(presenter: LoginCallback) { handedIn = presenter }
        override fun showLoading() {}
        override fun dismissLoading() {}
        override fun showLoadingProgressDialog() { calls += "loading" }
        override fun dismissLoadingProgressDialog() { calls += "loaded" }
        override fun showOtpResult(otp: Otp) { calls += "sent to ${otp.phone}" }
        override fun onComplete() { calls += "done" }
        override fun showMessage(stateCode: MMOStatusCode) { calls += "not sent" }
        override fun showFatalError(code: MMOStatusCode) { calls += "wrong code" }
    }

    @Test
    fun askingForTheCodeAndVerifyingItEndInTheirFailureMessagesWithNoServer() {
        val presenter = LoginPresenterImpl(page)
        assertSame(presenter, handedIn)

        presenter.showMessage("A123456789")
        assertEquals(listOf("loading", "loaded", "not sent"), calls)

        calls.clear()
        presenter.showDialog("A123456789", "123456", "auth")
        assertEquals(listOf("loading", "loaded", "wrong code"), calls)
    }

    @Test
    fun anOtpAnswerWithoutAnAuthCodeCountsAsNotSent() {
        val presenter = LoginPresenterImpl(page)
        val token = object : TypeToken<BasicRestfulObjectResponse<Otp>>() {}
        OtpCallback(presenter, token).onSuccess(Gson().fromJson("""{"phone":"0912345678"}""", Otp::class.java))
        OtpCallback(presenter, token).onSuccess(Gson().fromJson("""{"phone":"0912345678","authCode":"x1"}""", Otp::class.java))
        assertEquals(listOf("loaded", "not sent", "loaded", "sent to 0912345678"), calls)
    }

    @Test
    fun aRefusedUpgradeForgetsTheMemberSaysWhyAndItsNoticeClosesThePage() {
        UserUtil.getInstance().setUser4SecurityUpgrade(User(id = "A123456789", password = "Pw123456"))
        val done = SecurityUpgradeFragment2.newInstance("")
        val activity = hostPage(done, AppCompatActivity::class.java)
        val presenter = CouponPresenter2(done)

        MemberLoginCallback("A123456789", presenter, MMOUserResponseType()).onFailure(MMOStatusCode(null, "Try later"))
        assertNull(UserUtil.getInstance().user4SecurityUpgrade)
        val notice = ShadowDialog.getLatestDialog() as MessageDialog
        assertEquals("Try later", notice.binding.priceView.text.toString())
        notice.binding.subtitleView.performClick()
        assertTrue(activity.isFinishing)
    }
}
