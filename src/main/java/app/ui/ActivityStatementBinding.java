/*
 * Holds the statement-credit screen's views after one inflation. inflate builds the layout with no
 * parent, and the private constructor looks up each view by id into a final field, so the screen
 * reads the views directly. The field names follow the screen's code, while the ids follow the
 * layout. For example, tabLayout is statement_points_error, dateText is statement_coupons_count,
 * and bannerLayout is statement_coupons_none, so go by the id when changing the layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvario.mymobione.R;

/**
 * View binding of the statement-credit screen (layout activity_statement): the toolbar, the card's points
 * (balanceText, with its loading and error states), the coupon badge row and the Available/Applied tabs.
 */
public final class ActivityStatementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View contentShimmer;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final View tabLayout;
    @NonNull
    public final View toolbarLayout;
    @NonNull
    public final View loadingShimmer;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View bannerLayout;
    @NonNull
    public final ViewPagerTabLayout navigationView;
    @NonNull
    public final ViewPager2 pager;

    private ActivityStatementBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.statement_toolbar);
        this.avatarImage = rootView.findViewById(R.id.statement_info);
        this.contentShimmer = rootView.findViewById(R.id.statement_points_loading);
        this.balanceText = rootView.findViewById(R.id.statement_points);
        this.tabLayout = rootView.findViewById(R.id.statement_points_error);
        this.toolbarLayout = rootView.findViewById(R.id.statement_coupons);
        this.loadingShimmer = rootView.findViewById(R.id.statement_coupons_loading);
        this.dateText = rootView.findViewById(R.id.statement_coupons_count);
        this.logoImage = rootView.findViewById(R.id.statement_coupons_new);
        this.footerText = rootView.findViewById(R.id.statement_coupons_label);
        this.bannerLayout = rootView.findViewById(R.id.statement_coupons_none);
        this.navigationView = rootView.findViewById(R.id.statement_tabs);
        this.pager = rootView.findViewById(R.id.statement_pager);
    }

    @NonNull
    public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent,
        // and the caller attaches it, for example through setContentView. The cast holds only
        // while the layout's root is a LinearLayout.
        return new ActivityStatementBinding((LinearLayout) inflater.inflate(R.layout.activity_statement, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
