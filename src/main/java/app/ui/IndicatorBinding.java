package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of a layout that BannerViewHolder2, LayoutBindings7 use; written from the fields its users read.
 */
public final class IndicatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ViewPager pager;

    public IndicatorBinding(@NonNull View rootView, @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
