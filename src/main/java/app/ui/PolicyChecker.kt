package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The checks that a chosen product goes through before it opens: a member whose membership is
 * not bound binds it first (the binding flow of ExchangeActivity), and where the remote config
 * asks for it the member upgrades the profile first (UpdateResultActivity). Each check waits for
 * the screen it starts and passes when that screen ends with RESULT_OK.
 */
class PolicyChecker(caller: ActivityResultCaller) {

    private var pending: Continuation<ActivityResult>? = null
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        pending?.resume(result)
        pending = null
    }

    private suspend fun passes(intent: Intent): Boolean = suspendCoroutine<ActivityResult> {
        pending = it
        launcher.launch(intent)
    }.resultCode == Activity.RESULT_OK

    suspend fun checkOrcaBinding(activity: AppBaseActivity, source: TreePointSource, binding: TreePointsMemberBindingSource): Boolean =
        passes(OrcaIntentFactory.createIntent(activity, source, binding))

    suspend fun checkOrcaUpgrade(activity: AppBaseActivity, channel: String): Boolean =
        !OrcaUpgradeHelper.canUpgradeOrcaProfile() ||
            passes(OrcaUpgradeHelper.createIntentWithStringExtra(activity, channel))

    /** The last check; none is left once the membership is bound and the profile up to date. */
    suspend fun performCheck(activity: AppBaseActivity): Any = DefaultSingleton
}
