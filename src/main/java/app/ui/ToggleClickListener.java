/*
 * Click handler that switches a PanelBinding2 between expanded and collapsed, and ignores clicks
 * while the panel's busy flag is set.
 */
package app.ui;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final PanelBinding2 owner;
    
    ToggleClickListener(PanelBinding2 panel) {
        owner = panel;
    }
    
    @Override
    public void onClick(View view) {
        if (owner.busy)
            return;
        if (owner.expanded) {
            owner.collapse();
        } else {
            owner.expand();
        }
    }
}
