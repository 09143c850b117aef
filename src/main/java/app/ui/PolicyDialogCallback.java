/*
 * Forwards term-list events to the hosting PointsExchangeFragment and to the BroadcastListener
 * delegate. A loading change refreshes the point-type details, submits using the dialog button's
 * label and then shows or hides loading. A selected term opens a PolicyDialog, and an enabled
 * change toggles animation.
 */
package app.ui;

import android.widget.Button;

import com.garvario.mymobione.R;

import com.garvario.mymobione.data.response.policy.MemberTermListItem;
import com.garvario.mymobione.data.response.policy.PolicyDialog;

class PolicyDialogCallback implements TermListListener {
    final PointsExchangeFragment host;
    
    PolicyDialogCallback(PointsExchangeFragment parent) {
        host = parent;
    }
    
    @Override
    public void onLoadingChanged(boolean isLoading) {
        BroadcastListener.delegate().showPointTypeDetails(host.getPointType());
        // The button may be missing from the dialog. In that case the submission is skipped, but
        // the loading state below is still updated.
        Button actionBtn = (Button) host.dialog.findViewById(R.id.btnSubmit);
        if (actionBtn != null) {
            String actionLabel = actionBtn.getText().toString();
            host.submitExchange(actionLabel);
        }
        if (isLoading) {
            host.showLoading();
        } else {
            host.hideLoading();
        }
    }
    
    @Override
    public void onTermSelected(MemberTermListItem term) {
        new PolicyDialog(host.getContext(), host.getActivity(), term).show();
    }
    
    @Override
    public void onEnabledChanged(boolean enabled) {
        BroadcastListener.delegate().setAnimationEnabled(enabled);
    }
}
