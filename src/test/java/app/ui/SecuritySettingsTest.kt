package app.ui

import android.app.Activity
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.settings.NotificationTypeStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings page's notification switches (PagePresenter and its answers, as
 * SecuritySettingsActivity hands itself in; the page itself stops at AppBaseActivity.onCreate).
 * The app's notification channel has a hidden (empty) id, the same as the legacy channel that the
 * start deletes, so notifications always count as off and the status is never asked for; a
 * switch's request stops at the push token (Firebase is started by MainApplication, which cannot start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SecuritySettingsTest {

    private val calls = mutableListOf<String>()
    private var handedIn: MemberCardCallback? = null

    private val page = object : NotificationSettingsView {
        override fun setPresenter(presenter: MemberCardCallback) { handedIn = presenter }
        override fun showLoading() { calls += "loading" }
        override fun dismissLoading() { calls += "loaded" }
        override fun showLoadingProgressDialog() {}
        override fun dismissLoadingProgressDialog() {}
        override fun showLoading6() {}
        override fun hideLoading() { calls += "failed" }
        override fun showStatus(status: NotificationTypeStatus) { calls += "status" }
        override fun finishView() { calls += "finish" }
        override fun showError(message: String, code: String) { calls += "error" }
        override fun setSmsEnabled(enabled: Boolean) { calls += "official $enabled" }
        override fun setPushEnabled(enabled: Boolean) { calls += "transaction kept $enabled" }
        override fun setMarketingEnabled(enabled: Boolean) { calls += "notifications $enabled" }
        override fun setEmailEnabled(enabled: Boolean) { calls += "official kept $enabled" }
        override fun setSystemEnabled(enabled: Boolean) { calls += "transaction $enabled" }
    }

    @Test
    fun notificationsCountAsOffSoTheSwitchesShowOffAndNoStatusIsAskedFor() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val presenter = PagePresenter(page)
        assertSame(presenter, handedIn)

        NotificationHelper.createNotificationChannels(activity)
        presenter.onAttachContext(activity)
        assertEquals(listOf("notifications false"), calls)
    }

    @Test
    fun aSwitchTheServerTakesStaysAndOneItRefusesFlipsBackWithANotice() {
        val presenter = PagePresenter(page)
        VerifyCallback(presenter, ResponseTypeToken(presenter), "", true).onSuccess(null)
        assertEquals(listOf("loaded", "transaction kept true"), calls)

        calls.clear()
        VerifyCallback(presenter, ResponseTypeToken(presenter), "", true).onFailure(MMOStatusCode())
        assertEquals(listOf("loaded", "failed", "transaction false"), calls)

        calls.clear()
        NotificationStatusCallback(presenter, NotificationResponseType(presenter)).onFailure(MMOStatusCode())
        SubmitResultCallback(presenter, ResponseTypeToken(presenter)).onSuccess(null)
        assertEquals(listOf("loaded", "error", "loaded", "finish"), calls)
    }
}
