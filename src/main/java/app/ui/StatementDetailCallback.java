/*
 * Shows the result of a statement detail request through the presenter's view. Success clears the
 * current detail and shows the empty state, or shows the first item of the list. Failure clears
 * the current detail and shows either the empty state or an error, depending on the status code.
 * Both paths hide loading first and end by showing the retry button.
 */
package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail;

import java.util.List;
import java.util.Objects;

public final class StatementDetailCallback extends ListApiCallback {
    final StatementDetailPresenter presenter;

    public StatementDetailCallback(StatementDetailPresenter presenter, StatementDetailListType type) {
        super(type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List list) {
        StatementDetailPresenter.getView(presenter).hideLoading();
        if (list.isEmpty()) {
            StatementDetailPresenter.setCurrentDetail(presenter, null);
            StatementDetailPresenter.getView(presenter).showEmpty();
        } else {
            // Only the first element is shown, and the list is raw, so a first element that is not
            // a StatementCreditCardDetail throws ClassCastException here.
            StatementDetailPresenter.showDetail(presenter, null, (StatementCreditCardDetail) list.get(0));
        }
        StatementDetailPresenter.getView(presenter).showRetryButton();
    }

    @Override
    public void onFailure(MMOStatusCode statusCode) {
        StatementDetailPresenter.setCurrentDetail(presenter, null);
        StatementDetailPresenter.getView(presenter).hideLoading();
        String code = statusCode.getCode();
        int keyMask = SplitMixRandom.nextInt() ^ 0x4a9903f1;
        int offsetMask = OffsetSeed.value() ^ (~-866777898 & 0x57d629b4 | ~1473653172 & 0xcc5604d6);
        short firstKey = (short) (SplitMixRandom.nextInt() ^ keyMask);
        // The decoded string's second key is shiftSeed XOR offsetMask, written as (a | b) & (~a |
        // ~b).
        int shiftSeed = SplitMixRandom.nextInt();
        // A matching code means there is no data rather than an error.
        if (Objects.equals(code, TokenDecoder.decode("", firstKey, (short) ((shiftSeed | offsetMask) & (~shiftSeed | ~offsetMask))))) {
            StatementDetailPresenter.getView(presenter).showEmpty();
        } else {
            StatementDetailPresenter.getView(presenter).showError(statusCode);
        }
        StatementDetailPresenter.getView(presenter).showRetryButton();
    }
}
