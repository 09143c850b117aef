/*
 * Publishes rewards states through LiveData: subclasses write the mutable source, and observers
 * read the read-only view.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvario.mymobione.utils.MyRewardsDataRepository

abstract class RewardsViewModel : BaseMembershipViewModel() {

    internal val mutableState2 = MutableLiveData<RewardsState>()

    val state17: LiveData<RewardsState> = mutableState2

    fun checkGroupPoints() {
        // With group points off in remote config, the state goes idle and nothing loads; otherwise
        // GroupPointCallback receives the load result.
        if (!MyRewardsDataRepository.remoteConfig.groupPoint) {
            mutableState2.value = IdleState3
            return
        }
        BankBonusPointStore.getInstance().loadGroupPoint(GroupPointCallback(this))
    }

    internal fun reportEvent(answer1: String = "", answer2: String = "", answer3: String = "") {
        BroadcastListener.getInstance().sendSurveyAnswers(answer1, answer2, answer3)
    }
}
