/*
 * Holds the views of one screen layout: a LinearLayout root, three image views, a toolbar, its
 * title text and a view pager. The constructor takes them all at once, and getRoot returns the
 * root so a caller can attach the whole layout.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class MainScreenBinding2 implements ViewBinding {
    /**
     * Exposed only through getRoot.
     */
    private final LinearLayout linearLayout;

    public final ImageView imageFind;

    public final ImageView imageHome;

    public final ImageView imageMessage;

    public final Toolbar toolbar;

    public final TextView txToolbarTitle;

    public final ViewPager viewpager;

    public MainScreenBinding2(LinearLayout rootView, ImageView imageFind, ImageView imageHome, ImageView imageMessage, Toolbar toolbar, TextView txToolbarTitle, ViewPager viewpager) {
        this.linearLayout = rootView;
        this.imageFind = imageFind;
        this.imageHome = imageHome;
        this.imageMessage = imageMessage;
        this.toolbar = toolbar;
        this.txToolbarTitle = txToolbarTitle;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.linearLayout;
    }
}
