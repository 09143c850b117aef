/*
 * Handles a tap on the store entry of the exchange detail screen by opening the merchant page for
 * the current product and store, then notifying the owning fragment.
 */
package app.ui;

import android.view.View;

class ProductStoreClickListener implements View.OnClickListener {
    final ExchangeDetailFragment owner;

    ProductStoreClickListener(ExchangeDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BroadcastListener.delegate().openMerchantPage(this.owner.detail.getProductName(), this.owner.detail.getValidStoreName());
        this.owner.runOrQueue(0x74030372 ^ 0xb1102db);
        this.owner.dispatchResult(true);
    }
}
