/*
 * Dialog button handler for ForgetPasswordActivity. It builds an intent from DeepLinkLauncher,
 * runs TaskRegistry.cleanExpired, then starts the intent from the activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

class IntentLaunchClickListener implements DialogInterface.OnClickListener
{
    final ForgetPasswordActivity activity;

    IntentLaunchClickListener(ForgetPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent sysIntent = DeepLinkLauncher.createCallIntent();
        // An exception from the cleanup is swallowed, so it does not stop the launch below.
        try
        {
            TaskRegistry.cleanExpired();
        } catch (Exception e)
        {
            // failures here are ignored
        }
        activity.startActivity(sysIntent);
    }
}
