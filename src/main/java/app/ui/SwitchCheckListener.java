/*
 * Routes switch changes on SecuritySettingsActivity to its presenter. It tells the two switches
 * apart by comparing the button by reference against each row's toggle, and ignores changes from
 * any other button.
 */
package app.ui;

import android.widget.CompoundButton;

// CompoundButton.OnCheckedChangeListener implementation for SecuritySettingsActivity
class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SecuritySettingsActivity screen;

    SwitchCheckListener(SecuritySettingsActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == screen.transactionRow.toggle) {
            screen.presenter.onVisibilityChanged(isChecked);
        } else if (buttonView == screen.officialRow.toggle) {
            screen.presenter.onRefreshChanged(isChecked);
        }
    }
}
