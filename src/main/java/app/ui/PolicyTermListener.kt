package app.ui

import com.garvario.mymobione.data.response.policy.MemberTermListItem

/**
 * [MemberTermCallback] 實作，條款查詢結束後交由 [ExchangePresenter2] 的畫面處理結果。
 */
internal class PolicyTermListener(
    private val viewRef: ExchangePresenter2,
) : MemberTermCallback {
    override fun onTermsLoaded(
        isNeedToView: Boolean,
        memberTermListItem: MemberTermListItem?,
    ) {
        viewRef.view.hideLoading()
        // no terms come back once the member has accepted them: the exchange goes on
        if (memberTermListItem == null) viewRef.onRetry() else viewRef.view.showTermDetail(memberTermListItem)
    }

    override fun onTermsError(
        code: String?,
        message: String?,
    ) {
        viewRef.view.hideLoading()
        viewRef.view.showConfirmDialog(code ?: "", message ?: "")
    }
}
