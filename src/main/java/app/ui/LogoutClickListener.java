/*
 * On click, opens the splash screen through the BroadcastListener singleton, then asks the
 * fragment to run or queue a string resource id, and finally dispatches a false result, in that
 * order.
 */
package app.ui;

import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final ExchangeDetailFragment owner;

    LogoutClickListener(ExchangeDetailFragment owner2) {
        this.owner = owner2;
    }

    public void onClick(View v) {
        BroadcastListener.getInstance().openSplashScreen();
        this.owner.runOrQueue(0x7f1201a8);
        this.owner.dispatchResult(false);
    }
}
