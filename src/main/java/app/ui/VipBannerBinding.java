/*
 * Holds the banner's views as final references, set once by the constructor, for a controller to
 * read directly. getRoot returns the ConstraintLayout that screens attach or show.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the VIP banner that VipBannerController drives: its services' list, two cross-fading images and its error state. */
public final class VipBannerBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final RecyclerView list;

    /**
     * A ConstraintLayout Group, whose visibility applies to every view it references.
     */
    public final Group group;

    public final View emptyState;

    public final TextView primaryText;

    public final ImageView icon;

    public final ImageView badge;

    public VipBannerBinding(
            ConstraintLayout root,
            RecyclerView list,
            Group group,
            View emptyState,
            TextView primaryText,
            ImageView icon,
            ImageView badge) {
        this.root = root;
        this.list = list;
        this.group = group;
        this.emptyState = emptyState;
        this.primaryText = primaryText;
        this.icon = icon;
        this.badge = badge;
    }

    /**
     * Required by ViewBinding; returns the constructor's root, the view to add to a parent or pass
     * to setContentView.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
