/*
 * Binds a screen rooted in a LinearLayout: a toolbar, a RecyclerView, an avatar image, a footer
 * layout, a divider, and custom PointInfoView and StatusView views. The constructor stores each
 * reference once, and getRoot returns the root for ViewBinding callers.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A class used as the binding for a toolbar list
 */
public final class ToolbarListBinding implements ViewBinding {
    private final LinearLayout root;

    public final View dividerView;

    /**
     * Despite the field name, this is a custom PointInfoView, not a binding.
     */
    public final PointInfoView searchBinding;

    public final ImageView avatarImage;

    public final RecyclerView itemList;

    /**
     * The footer is a LinearLayout of its own, separate from the root, so callers can add or hide
     * its children apart from the list.
     */
    public final LinearLayout footerLayout;

    public final StatusView statusBinding;

    public final Toolbar toolbar;

    public ToolbarListBinding(LinearLayout root, View dividerView,
            PointInfoView searchBinding, ImageView avatarImage,
            RecyclerView itemList, LinearLayout footerLayout,
            StatusView statusBinding, Toolbar toolbar) {
        this.root = root;
        this.dividerView = dividerView;
        this.searchBinding = searchBinding;
        this.avatarImage = avatarImage;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.statusBinding = statusBinding;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

}
