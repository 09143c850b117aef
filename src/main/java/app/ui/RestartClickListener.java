/*
 * Answers any dialog button press by starting, from the fragment, the intent built by
 * DeepLinkLauncher.createCallIntent; the button index is ignored.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

class RestartClickListener implements DialogInterface.OnClickListener {
    final SecurityUpgradeFragment fragment;

    RestartClickListener(SecurityUpgradeFragment securityUpgradeActivity) {
        this.fragment = securityUpgradeActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SecurityUpgradeFragment securityUpgradeActivity = this.fragment;

        Intent intent = app.ui.DeepLinkLauncher.createCallIntent();
        // Errors from cleaning expired tasks are dropped so the activity is still started.
        try {
            TaskRegistry.cleanExpired();
        } catch (Exception ignored) {
        }
        securityUpgradeActivity.startActivity(intent);
    }
}
