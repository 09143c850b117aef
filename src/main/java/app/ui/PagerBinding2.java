/*
 * PagerBinding2 holds a LinearLayout root containing a Toolbar and a ViewPager2.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Toolbar comes before pager in the parameters, the reverse of the field order, so arguments
     * must follow this signature.
     */
    public PagerBinding2(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
