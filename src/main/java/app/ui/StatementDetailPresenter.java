/*
 * Declares the statement-credit detail presenter's surface: its view, storing the current
 * transaction, and showing a transaction with a merchant id. Each static helper takes the
 * presenter first and forwards to the instance method of the same name, so callers can invoke
 * these statically.
 */
package app.ui;

import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail;

/** The statement-credit detail's presenter as its detail request's answer (StatementDetailCallback) reaches it. */
public interface StatementDetailPresenter {
    StatementCreditCardView view();

    void setCurrentDetail(StatementCreditCardDetail detail);

    void showDetail(String merchantId, StatementCreditCardDetail detail);

    static StatementCreditCardView getView(StatementDetailPresenter presenter) {
        return presenter.view();
    }

    static void setCurrentDetail(StatementDetailPresenter presenter, StatementCreditCardDetail detail) {
        presenter.setCurrentDetail(detail);
    }

    static void showDetail(StatementDetailPresenter presenter, String merchantId, StatementCreditCardDetail detail) {
        presenter.showDetail(merchantId, detail);
    }
}
