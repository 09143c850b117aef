/*
 * Holds the views of a RelativeLayout as typed fields. They are a toolbar, a header avatar and two
 * header text views, a horizontal scroller, a list layout, a content frame, a StatusView, a
 * ViewPagerTabLayout, a SwipeLockViewPager, a nested ShimmerLoadingBinding3 and three plain Views.
 * The constructor stores all fifteen arguments in the fields of the same name, and getRoot returns
 * the root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding3 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final HorizontalScrollView hsaNfcLinearLayout;

    @NonNull
    public final ImageView ivProfileHeaderAvatar;

    @NonNull
    public final LinearLayout llList;

    /**
     * pbNfcLoading and pbNfcLoading0 have different types, a StatusView and a ViewPagerTabLayout,
     * so the trailing digit does not mean a second copy of the same view.
     */
    @NonNull
    public final StatusView pbNfcLoading;

    @NonNull
    public final ViewPagerTabLayout pbNfcLoading0;

    @NonNull
    public final View statusBarHeight;

    /**
     * This is the appcompat Toolbar class, the type that setSupportActionBar accepts.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvProfileHeaderId;

    @NonNull
    public final TextView tvProfileHeaderName;

    /**
     * A nested binding rather than a view, so its views are reached through its own fields.
     */
    @NonNull
    public final ShimmerLoadingBinding3 vActualPadding;

    @NonNull
    public final View vBar0;

    @NonNull
    public final SwipeLockViewPager vBar1;

    @NonNull
    public final View vDialogAnchorYAxis;

    public ProfileBinding3(@NonNull RelativeLayout rootView, @NonNull FrameLayout contentFrame,
            @NonNull HorizontalScrollView hsaNfcLinearLayout,
            @NonNull ImageView ivProfileHeaderAvatar, @NonNull LinearLayout llList,
            @NonNull StatusView pbNfcLoading, @NonNull ViewPagerTabLayout pbNfcLoading0,
            @NonNull View statusBarHeight, @NonNull Toolbar toolbar,
            @NonNull TextView tvProfileHeaderId, @NonNull TextView tvProfileHeaderName,
            @NonNull ShimmerLoadingBinding3 vActualPadding, @NonNull View vBar0,
            @NonNull SwipeLockViewPager vBar1, @NonNull View vDialogAnchorYAxis) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.hsaNfcLinearLayout = hsaNfcLinearLayout;
        this.ivProfileHeaderAvatar = ivProfileHeaderAvatar;
        this.llList = llList;
        this.pbNfcLoading = pbNfcLoading;
        this.pbNfcLoading0 = pbNfcLoading0;
        this.statusBarHeight = statusBarHeight;
        this.toolbar = toolbar;
        this.tvProfileHeaderId = tvProfileHeaderId;
        this.tvProfileHeaderName = tvProfileHeaderName;
        this.vActualPadding = vActualPadding;
        this.vBar0 = vBar0;
        this.vBar1 = vBar1;
        this.vDialogAnchorYAxis = vDialogAnchorYAxis;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
