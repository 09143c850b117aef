/*
 * Binds a screen built around a ViewPager: back and next buttons, three dot images, four page
 * layouts, a footer and bottom bar, a dots container, a StatusView, a logo and four text views.
 * The constructor only stores its arguments, and getRoot returns the root RelativeLayout, which
 * has no public field.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerScreenBinding implements ViewBinding {
    public final Button backButton;
    public final RelativeLayout bottomBar;
    public final LinearLayout dotsContainer;
    public final RelativeLayout footer;
    public final ImageView firstDot;
    public final RelativeLayout page1;
    public final RelativeLayout page2;
    public final RelativeLayout page3;
    public final RelativeLayout page4;
    public final TextView indicatorText;
    public final ImageView logoImage;
    public final Button nextButton;
    public final TextView pageCount;
    public final StatusView pageContent;
    private final RelativeLayout root;
    public final ImageView secondDot;
    public final TextView subtitleText;
    public final ImageView thirdDot;
    public final TextView titleText;
    public final ViewPager viewPager;

    /**
     * Seven RelativeLayouts, four ImageViews and four TextViews share types, so position alone
     * decides the binding: root, back, next, three dots, page1 to page4, footer, dots container,
     * status view, bottom bar, logo, then title, subtitle, page count and indicator text, and
     * finally the pager.
     */
    public ViewPagerScreenBinding(RelativeLayout relativeLayout, Button button, Button button2, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, LinearLayout linearLayout, StatusView statusView, RelativeLayout relativeLayout7, ImageView imageView4, TextView textView, TextView textView2, TextView textView3, TextView textView4, ViewPager viewPager2) {
        this.root = relativeLayout;
        this.backButton = button;
        this.nextButton = button2;
        this.firstDot = imageView;
        this.secondDot = imageView2;
        this.thirdDot = imageView3;
        this.page1 = relativeLayout2;
        this.page2 = relativeLayout3;
        this.page3 = relativeLayout4;
        this.page4 = relativeLayout5;
        this.footer = relativeLayout6;
        this.dotsContainer = linearLayout;
        this.pageContent = statusView;
        this.bottomBar = relativeLayout7;
        this.logoImage = imageView4;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.pageCount = textView3;
        this.indicatorText = textView4;
        this.viewPager = viewPager2;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }
}
