/*
 * Callback contract with one method taking an ExchangeTransactionData; implementers decide what
 * launching does.
 */
package app.ui;

import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionData;

public interface ExchangeVerifyLauncher {

    void launchExchangeVerifyPage(ExchangeTransactionData exchangeTransactionData);
}
