/*
 * Holds the views of a ConstraintLayout page: a divider, a NestedScrollView, an included
 * CardRootLayout toolbar, a TabLayout, five TextViews and a ViewPager2. The constructor stores the
 * eleven arguments as given, with no lookup or null check, and getRoot returns the
 * ConstraintLayout root. This class neither links the TabLayout to the ViewPager2 nor sets an
 * adapter.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPageBinding implements ViewBinding
{
    @NonNull private final ConstraintLayout root;

    @NonNull public final View dividerView;

    @NonNull public final NestedScrollView scrollContainer;

    /**
     * The included toolbar is typed as CardRootLayout, the root of that included layout.
     */
    @NonNull public final CardRootLayout toolbarInclude;

    @NonNull public final TabLayout tabLayout;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView messageText;

    @NonNull public final TextView captionText;

    @NonNull public final TextView counterText;

    /**
     * Kept as a separate field from tabLayout, with no link between the two made here.
     */
    @NonNull public final ViewPager2 pager;

    public TabbedPageBinding(@NonNull ConstraintLayout root,
                              @NonNull View dividerView,
                              @NonNull NestedScrollView scrollContainer,
                              @NonNull CardRootLayout toolbarInclude,
                              @NonNull TabLayout tabLayout,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull TextView messageText,
                              @NonNull TextView captionText,
                              @NonNull TextView counterText,
                              @NonNull ViewPager2 pager)
    {
        this.root = root;
        this.dividerView = dividerView;
        this.scrollContainer = scrollContainer;
        this.toolbarInclude = toolbarInclude;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.captionText = captionText;
        this.counterText = counterText;
        this.pager = pager;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() { return root; }
}
