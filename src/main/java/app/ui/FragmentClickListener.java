/*
 * Click handler that, on any click, passes the host fragment's current activity to
 * ActivityLauncher.launch.
 */
package app.ui;

import android.view.View;

class FragmentClickListener implements View.OnClickListener {
    final SecurityUpgradeFragment2 host;

    FragmentClickListener(SecurityUpgradeFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.launch(host.getActivity());
    }
}
