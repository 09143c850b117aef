/*
 * Forwards a click to the callback with the ExchangeItem stored in the clicked view's tag.
 */
package app.ui;

import android.view.View;

import com.garvario.mymobione.data.response.exchange.ExchangeItem;

class ExchangeItemClickListener implements View.OnClickListener {
    final ExchangeAdapter holder;
    final ValueCallback listener;

    ExchangeItemClickListener(ExchangeAdapter holder2, ValueCallback listener2) {
        this.holder = holder2;
        this.listener = listener2;
    }

    public void onClick(View view) {
        // The view's tag must hold an ExchangeItem before the click or the cast throws; a null tag
        // reaches accept as null.
        this.listener.accept((ExchangeItem) view.getTag());
    }
}
