package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    final RegistrationActivity2 activity;

    SettingsDialogClickListener(RegistrationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RegistrationActivity2 safeActivity = this.activity;
        Intent intent = DeepLinkLauncher.createCallIntent();
        try {
            TaskRegistry.cleanExpired();
        } catch (Exception ignored) {
        }
        safeActivity.startActivity(intent);
    }
}
