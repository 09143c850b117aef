/*
 * Pairs a LinearLayout root with its TabLayout so callers reach the tabs as a field; the
 * constructor stores both and getRoot returns the root.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final TabLayout tabs;

    public TabLayoutBinding(LinearLayout rootView, TabLayout tabs) {
        this.rootLayout = rootView;
        this.tabs = tabs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
