/*
 * Binding that pairs a LinearLayout root with the binding of an included profile section. getRoot
 * returns the layout, and innerBinding gives access to the nested views.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewBindingRoot implements ViewBinding {
    private final LinearLayout rootLayout;

    public final ProfileBinding5 innerBinding;

    public ViewBindingRoot(LinearLayout rootView, ProfileBinding5 profileInclude) {
        this.rootLayout = rootView;
        this.innerBinding = profileInclude;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

}
