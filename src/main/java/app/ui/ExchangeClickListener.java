/*
 * Handles a click on an exchange detail screen. It first opens a browser tab with the fragment's
 * argument string. It then branches on the exchange type: PRODUCT queues or runs an action by
 * computed id, and CONVERSION logs the text of a label found by computed view id. Last, it
 * notifies the fragment's listener if one is set.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.garvario.mymobione.home.exchange.ExchangeType;

/**
 * A class used as the click listener.
 */
class ExchangeClickListener implements View.OnClickListener {
    final ExchangeDetailFragment owner;

    ExchangeClickListener(ExchangeDetailFragment exchangeDetailFragment) {
        this.owner = exchangeDetailFragment;
    }

    @Override
    public void onClick(View v) {
        BroadcastListener.delegate().openBrowserTab(this.owner.getArgumentString());
        if (this.owner.transactionData.getExchangeType() == ExchangeType.PRODUCT) {
            ExchangeDetailFragment owner = this.owner;
            int mask = 0x3b049b53 ^ 0x63299037;
            // The argument is mask XOR a constant, written as (a | b) & (~a | ~b).
            owner.runOrQueue((mask | 0x273f0ac2) & (~mask | ~658442946));
        } else if (this.owner.transactionData.getExchangeType() == ExchangeType.CONVERSION) {
            // requireView throws IllegalStateException if the fragment has no view. The cast
            // assumes the found view is a TextView.
            String redeemLabel = ((TextView) this.owner.requireView().findViewById(0x2ff11721 ^ 0x50f81010)).getText().toString();
            this.owner.logEvent(redeemLabel);
        }
        // The listener is optional, so the null check lets the click finish without one.
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }
    }
}
