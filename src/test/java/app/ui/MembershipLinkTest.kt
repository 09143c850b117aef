package app.ui

import android.app.Activity
import android.os.Looper
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.SignUpOrLoginResponse
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource
import com.garvario.mymobione.membership.orca.OrcaIntroductionPageStyle
import com.garvario.mymobione.webview.WebViewBlankActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Linking the outside membership: the binding page (ExchangeActivity, opened as the home
 * page opens it, HomeFragment.launchOrcaBinding through OrcaIntentFactory) gets the sign-on address and opens it in the web
 * page with the member's identity, waiting for its result; a failed answer shows its message and closes the page. The requests themselves
 * (OrcaMemberRepository) stop at the request layer, which only hidden lookups set up, and the
 * screen's onCreate stops at AppBaseActivity's hidden-name lookup (past it, the page style would be read
 * under the extras' one hidden key, where the binding source's name stands, and would not be found).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MembershipLinkTest {

    private fun page() = Robolectric.buildActivity(
        ExchangeActivity::class.java,
        OrcaIntentFactory.createIntent(RuntimeEnvironment.getApplication(), TreePointSource.mainview, TreePointsMemberBindingSource.mainview),
    ).get()

    @Test
    fun closingTheSignOnPageEndsTheFlowOnlyWhereTheFlowAskedForIt() {
        for (finishOnClose in listOf(true, false)) {
            val page = page()
            page.shouldFinishOnClose = finishOnClose
            SsoLoginCallback2(page).onSuccess("https://sso.example/bind")
            val started = shadowOf(page).nextStartedActivityForResult.intent
            assertEquals(WebViewBlankActivity::class.java.name, started.component!!.className)
            shadowOf(page).receiveResult(started, Activity.RESULT_CANCELED, null)
            assertEquals(finishOnClose, page.isFinishing)
        }
    }

    @Test
    fun theSignOnPageGetsTheMembersIdentity() {
        val opens = listOf<(ExchangeActivity) -> Unit>(
            { SignUpCallback(SignUpOrLoginTypeToken(), it).onSuccess(SignUpOrLoginResponse("https://sso.example/sign-up")) },
            { SsoLoginCallback2(it).onSuccess("https://sso.example/bind") },
        )
        for (open in opens) {
            val page = page()
            open(page)
            val started = shadowOf(page).nextStartedActivityForResult.intent
            // the identity under the extras' one hidden key: here the binding source's name
            assertEquals(TreePointsMemberBindingSource.mainview.name, started.getStringExtra(""))
        }
    }

    @Test
    fun anExchangedCodeCountsOnlyForALinkedMember() {
        val page = page()
        assertTrue(runBlocking { suspendCancellableCoroutine { OrcaExchangeAuthCallback(page, it).onSuccess(true) } })
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(runBlocking { suspendCancellableCoroutine { OrcaExchangeAuthCallback(page, it).onSuccess(false) } })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aFailedAnswerShowsItsMessageAndClosesThePage() {
        val page = page()
        SsoLoginCallback2(page).onError(MMOStatusCode("E42", "not linked"))
        assertNull(shadowOf(page).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aLinkedMemberWithNoSignOnRequestToFollowEndsTheFlow() {
        // opened to finish once done, with no sign-on request; the source, last under the one hidden key, is read as the style
        val style = OrcaIntroductionPageStyle.Page.name
        val page = Robolectric.buildActivity(
            ExchangeActivity::class.java,
            ExchangeActivity.createIntent(RuntimeEnvironment.getApplication(), "code", "id", true, style, style),
        ).get()
        BroadcastListener.init(page) // as the start does
        Analytics.setCurrent(Analytics(QuietTracker)) // the analytics service (Firebase) has no project here
        page.shouldFinishOnClose = true
        ExchangeAuthListener(page).onSuccess(true)
        assertNull(shadowOf(page).nextStartedActivity)
        assertTrue(page.isFinishing)
    }
}
