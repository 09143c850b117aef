/*
 * Holds twenty-five objects of one layout under a LinearLayout root. Nothing is looked up here:
 * the constructor copies each argument into the same-named field and getRoot returns the root, so
 * the caller decides which view lands in which field. binding4, binding5 and toolbarBinding hold
 * ShimmerBinding, ViewOnlyBinding and ToolbarBinding4 objects rather than views.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BindingFactory6, LayoutBindings3, MainScreenBinding4 use; written from the constructor call that binds it.
 */
public final class DetailBinding9 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View topView;

    @NonNull
    public final ConstraintLayout imageContainerView;

    @NonNull
    public final ConstraintLayout layoutMainContentView;

    /**
     * binding4 is not a view; its own views are reached through the ShimmerBinding object it
     * holds.
     */
    @NonNull
    public final ShimmerBinding binding4;

    /**
     * loadingView2, statusBarView, contentView1 and sectionView are typed by the custom classes
     * IrregularShadowLayout, StatusView, CardRootLayout and DetailSectionView, so the caller must
     * pass instances of those exact classes.
     */
    @NonNull
    public final IrregularShadowLayout loadingView2;

    @NonNull
    public final ImageView merchantLogoView;

    @NonNull
    public final ImageView productImageView;

    @NonNull
    public final LinearLayout merchantInfoContainerView;

    @NonNull
    public final LinearLayout termsContainer1;

    @NonNull
    public final LinearLayout layoutAdditionalInfoView;

    @NonNull
    public final LinearLayout specialOffersContainerView;

    @NonNull
    public final ViewOnlyBinding binding5;

    @NonNull
    public final StatusView statusBarView;

    @NonNull
    public final CardRootLayout contentView1;

    /**
     * tabScroll1 is a NestedScrollView, separate from the ConstraintLayouts above; scrolling is
     * done through this field, not through the root.
     */
    @NonNull
    public final NestedScrollView tabScroll1;

    @NonNull
    public final DetailSectionView sectionView;

    @NonNull
    public final ToolbarBinding4 toolbarBinding;

    /**
     * txtView to txtView5 are five TextViews of the same type, so what each one shows depends only
     * on which argument position the caller fills.
     */
    @NonNull
    public final TextView txtView;

    @NonNull
    public final TextView txtView2;

    @NonNull
    public final TextView txtView3;

    @NonNull
    public final TextView txtView4;

    @NonNull
    public final TextView txtView5;

    /**
     * Both no-data fields are plain Views; nothing in this class shows or hides them.
     */
    @NonNull
    public final View viewNoDataView;

    @NonNull
    public final View viewNoData2View;

    public DetailBinding9(@NonNull LinearLayout rootView, @NonNull View topView, @NonNull ConstraintLayout imageContainerView, @NonNull ConstraintLayout layoutMainContentView, @NonNull ShimmerBinding binding4, @NonNull IrregularShadowLayout loadingView2, @NonNull ImageView merchantLogoView, @NonNull ImageView productImageView, @NonNull LinearLayout merchantInfoContainerView, @NonNull LinearLayout termsContainer1, @NonNull LinearLayout layoutAdditionalInfoView, @NonNull LinearLayout specialOffersContainerView, @NonNull ViewOnlyBinding binding5, @NonNull StatusView statusBarView, @NonNull CardRootLayout contentView1, @NonNull NestedScrollView tabScroll1, @NonNull DetailSectionView sectionView, @NonNull ToolbarBinding4 toolbarBinding, @NonNull TextView txtView, @NonNull TextView txtView2, @NonNull TextView txtView3, @NonNull TextView txtView4, @NonNull TextView txtView5, @NonNull View viewNoDataView, @NonNull View viewNoData2View) {
        this.rootView = rootView;
        this.topView = topView;
        this.imageContainerView = imageContainerView;
        this.layoutMainContentView = layoutMainContentView;
        this.binding4 = binding4;
        this.loadingView2 = loadingView2;
        this.merchantLogoView = merchantLogoView;
        this.productImageView = productImageView;
        this.merchantInfoContainerView = merchantInfoContainerView;
        this.termsContainer1 = termsContainer1;
        this.layoutAdditionalInfoView = layoutAdditionalInfoView;
        this.specialOffersContainerView = specialOffersContainerView;
        this.binding5 = binding5;
        this.statusBarView = statusBarView;
        this.contentView1 = contentView1;
        this.tabScroll1 = tabScroll1;
        this.sectionView = sectionView;
        this.toolbarBinding = toolbarBinding;
        this.txtView = txtView;
        this.txtView2 = txtView2;
        this.txtView3 = txtView3;
        this.txtView4 = txtView4;
        this.txtView5 = txtView5;
        this.viewNoDataView = viewNoDataView;
        this.viewNoData2View = viewNoData2View;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
