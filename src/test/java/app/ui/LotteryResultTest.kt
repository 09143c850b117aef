package app.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garvario.mymobione.R
import com.garvario.mymobione.coupon.CouponActivity
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Lottery results: the draw page (LotteryResultFragment2) shows the member's reward from the
 * draw's answer, handed to the page's callback as the network hands it; a won reward's button opens
 * the coupons, and a reward with no prize opens the no-prize result. The page's own request (ViewPresenter.onResult) throws ClassNotFoundException at its
 * hidden lookup as the page opens, so the page is opened here with that request held back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LotteryResultTest {
    private lateinit var activity: FragmentActivity
    private val page = LotteryResultFragment2.newInstance("A1")

    @Before
    fun open() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FirebaseTracker.instance = FirebaseTracker(FirebaseAnalytics.getInstance(activity))
        BroadcastListener.init(activity)
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                page.setPresenter(object : ResultListener {
                    override fun onResult(s: String) = Unit
                })
            }
        }, false)
        // the host's frame, where the page puts the draw's result in its place
        activity.setContentView(FrameLayout(activity).apply { id = R.id.coordinator_layout })
        activity.supportFragmentManager.beginTransaction().add(R.id.coordinator_layout, page).commitNow()
    }

    private fun answer(json: String) = LotteryCallback2(ViewPresenter(page), LotteryInfoResponseType()).onResponse(json)

    private val button get() = page.requireView().findViewById<Button>(R.id.play_button)

    @Test
    fun aWonRewardShowsItsCompanyAndItsButtonOpensTheCoupons() {
        answer("""{"values":{"isStart":true,"rewardList":[{"serialId":"1","orderNumber":"A1","company":"Cafe","isPlayed":true,"won":true,"showCoupons":true}]}}""")
        assertEquals("Cafe", page.requireView().findViewById<TextView>(R.id.company_text).text.toString())
        assertEquals(activity.getString(R.string.lottery_button_text_can_play), button.text.toString())

        button.performClick()
        assertEquals(CouponActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDrawNotStartedYetKeepsTheButtonOff() {
        answer("""{"values":{"isStart":false,"startTime":"2030-01-01 10:00:00","rewardList":[{"serialId":"1","company":"Cafe"}]}}""")
        assertFalse(button.isEnabled)
        button.performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /**
     * A played reward with no prize puts the no-prize result page (LotteryResultFragment) in the
     * draw page's place; that page shows its views and stops at its text colour, a hidden string.
     */
    @Test
    fun aRewardWithNoPrizeOpensTheNoPrizeResult() {
        val noPrize = activity.getString(R.string.not_won_company)
        answer("""{"values":{"isStart":true,"rewardList":[{"serialId":"1","company":"$noPrize","isPlayed":true}]}}""")
        assertThrows(StringIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        val result = activity.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as LotteryResultFragment
        assertEquals(activity.getString(R.string.lottery_no_prize_description), result.requireView().findViewById<TextView>(R.id.text_view3).text.toString())
    }

    @Test
    fun anAnswerWithNoDrawShowsThePageAndAFailureWithACodeShowsTheError() {
        val error = page.requireView().findViewById<View>(R.id.error_layout)
        answer("""{"values":null}""")
        assertEquals(View.GONE, error.visibility)

        LotteryCallback2(ViewPresenter(page), LotteryInfoResponseType()).onFailure(MMOStatusCode("E1", "closed"))
        assertEquals(View.VISIBLE, error.visibility)
    }
}
