/*
 * Checks that BillPeriodViewModel.loadTreePoints turns a tree points answer into a PointSummary.
 * The same fake ActionDispatcher is passed to the view model and to BankBonusPointStore. It
 * answers every notifyWithMap call at once with fixed JSON and ignores the other three calls.
 */
package app.ui

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The tree points summary (GroupPointActivity's view model): the store's tree points answer makes the total and its shares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TreePointsSummaryTest {

    @Test
    fun theTreePointsAnswerGivesTheTotalAndItsShares() {
        // Only notifyWithMap delivers an answer; the other methods return Unit or null, so a
        // request sent through them would leave stateLive without this summary.
        val answers = object : ActionDispatcher {
            override fun notifyWithMap(jsonObject: HashMap<String, String>, responseHandler: JsonResponseHandler, wheelSize: Int) =
                responseHandler.onResponse("""{"values":{"treepoint":"5200","bankPoint":"3000","orcaPoint":"2200"}}""")
            override fun notifyWithJson(action: String, jsonObject: JSONObject, responseHandler: JsonResponseHandler) = Unit
            override fun invokeWithJson(action: String, jsonObject: JSONObject, responseHandler: JsonResponseHandler) = null
            override fun invokeWithParams(action: String, params: Map<String, String>, responseHandler: JsonResponseHandler) = null
        }
        val viewModel = BillPeriodViewModel(answers, BankBonusPointStore(answers), 1, BroadcastListener())

        viewModel.loadTreePoints()
        // The state reaches stateLive through the main looper, so the looper is idled before it is
        // read.
        ShadowLooper.idleMainLooper()

        // The three JSON strings land unchanged in the order total, bank, orca: "5200", "3000",
        // "2200". The leading true marks a loaded summary.
        assertEquals(PointSummary(true, "5200", "3000", "2200"), viewModel.stateLive.value)
    }
}
