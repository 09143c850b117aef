/*
 * Turns login dialog outcomes into states posted to the view model's live state, then always
 * reports the outcome to its navigator.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class LoginCallback2(private val viewModel: BillPeriodViewModel) : DialogActions {

    override fun confirm(result: String, code: String, detail: String) {
        // Detail is passed on only for members; otherwise the summary carries null.
        val memb = if (viewModel.isMember()) detail else null
        if (code == null) {
            // With no code, a member id equal to this constant expression yields a summary with
            // flag false.
            if (viewModel.getMemberId() == ((0x1cdcbc1b or 0x1cdcbc18) and (484228123.inv() or 484228120.inv()))) {
                viewModel.getStateLive().postValue(PointSummary(false, result, null, memb))
            } else {
                val flag = viewModel.getOrcaFlag()
                // A stored flag is reused as-is; without one, callPrivate handles the member
                // detail and nothing is posted here.
                if (flag != null) {
                    viewModel.getStateLive().postValue(PointSummary(flag, result, null, memb))
                } else {
                    viewModel.callPrivate(memb)
                }
            }
        } else {
            // A present code gives a flag of true and is carried in the summary.
            viewModel.getStateLive().postValue(PointSummary(true, result, code, memb))
        }
        viewModel.getNavigator().notifyResult(result, code, detail)
    }

    override fun showAlert(code: String, message: String) {
        viewModel.getStateLive().postValue(StatusCodeWrapper5(MMOStatusCode(code, message)))
        // Alerts and dismissals both notify the navigator with three empty strings.
        viewModel.getNavigator().notifyResult("", "", "")
    }

    override fun dismiss() {
        viewModel.getStateLive().postValue(EmptyState22)
        viewModel.getNavigator().notifyResult("", "", "")
    }
}
