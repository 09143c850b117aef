package app.ui;

import android.view.View;

/** The conversion done page's points button: leaves the exchange for the start page. */
class ExchangeClickListener2 implements View.OnClickListener {
    final ExchangeDetailFragment owner;

    ExchangeClickListener2(ExchangeDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.listener != null) {
            this.owner.listener.onDismiss();
        }
    }
}
