/*
 * Opens the statement credit detail screen for a loaded card, then notifies the push inbox and
 * logs the click.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail
import com.garvario.mymobione.eventtracking.GASource

class StatementCreditClickHandler(private val fragment: StatementFragment) :
    StatementCardDetailListener {
    override fun onCardDetailLoaded(detailStatementCardDetail: StatementCreditCardDetail) {
        // A fragment with no context gets no launch, inbox call or log.
        val context = fragment.context?: return
        val intent = HostActivity
            .getCategoryDetailToStatementCreditDetailActivity(context, detailStatementCardDetail)
        // Any exception from cleanExpired is swallowed so it cannot stop the activity launch
        // below.
        try {
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
        }

        fragment.startActivity(intent)

        BroadcastListener.getInstance().openPushInbox()

        AppEventHolder.getInstance().logStatementCreditClick(
            detailStatementCardDetail,
            GASource.StatementCreditActivity
        )
    }
}
