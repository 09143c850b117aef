package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductDisplayData
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductRequestData
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductResponse
import com.garvario.mymobione.data.response.tripproduct.TripProduct
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/**
 * The trip redemption: the redemption request's answer, handed to the page's own callback (sending stops
 * at the request layer, which only hidden lookups set up), opens the result page. (RedeemResultActivity
 * stops at AppBaseActivity's hidden lookups; its success page's layout lacks a view that its binding needs.)
 * The redemption code page takes the code's answer also after another page has put it on the back stack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TripRedemptionTest {
    @After
    fun forgetTheTracker() = Analytics.setCurrent(null)

    private val trip = RedeemTripProductRequestData(TripProduct(productName = "Flight", productUnit = "1 ticket"), "1", "1,000", "500", "C_FPC")


    @Test
    fun aRedemptionThatCameBackEmptyOpensTheResultPageAsAFailure() {
        val page = FragmentArgumentFactory.newRedeemTripProductFragment(trip)
        val activity = hostPage(page, FragmentActivity::class.java)

        RedeemTripProductCallback(TransactionPresenter(page), trip,
            object : TypeToken<BasicRestfulObjectResponse<RedeemTripProductResponse>>() {}).onResponse("{}")

        val result = shadowOf(activity).nextStartedActivity
        assertEquals(RedeemResultActivity::class.java.name, result.component!!.className)
        @Suppress("DEPRECATION")
        val shown = result.extras!!.keySet().map { result.extras!!.get(it) }.filterIsInstance<RedeemTripProductDisplayData>().single()
        assertFalse(shown.isRedeemSuccess)
    }

    @Test
    fun aCodeAnswerThatComesWhileTheCodePageIsOnTheBackStackIsStillTaken() {
        val page = RedemptionCodeFragmentFactory.newFragment("ABCD1234EFGH5678")
        val activity = hostPage(page, FragmentActivity::class.java)
        BroadcastListener.init(activity) // as the start does
        Analytics.setCurrent(Analytics(QuietTracker)) // the analytics service (Firebase) has no project here
        val shown = mutableListOf<String>()
        page.setListener(object : LaunchDoneListener {
            override fun onLaunchDonePage(treePoints: String) { shown += treePoints }
        })
        page.showLoading()
        activity.supportFragmentManager.run {
            beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
            executePendingTransactions()
        }
        assertNull(page.view)

        page.showErrorOnInputField("The code is not valid")
        RedemptionResponseHandler(LoginPresenter(page), CallbackContext()).onSuccess("120")
        assertEquals(listOf("120"), shown)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
