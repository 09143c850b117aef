/*
 * Holds direct references to the views of one constraint-layout screen, so callers reach each view
 * through a field instead of a lookup. The single constructor receives every view already resolved
 * by whoever builds the binding and stores each in a final field; nothing is created or found
 * here. The root layout stays private and is exposed only through getRoot, as the ViewBinding
 * contract requires. Beside plain image, text and layout views it keeps two Lottie animation
 * views, two CardRootLayout views and a nested row binding.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ContentLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View centerPoint;

    public final LinearLayout centerTopTitle;

    public final ConstraintLayout clBootomContent;

    public final FrameLayout clCoverSchedule;

    /**
     * A constraint Group, so changing its visibility changes every view it references in the
     * layout.
     */
    public final Group groupArrow;

    public final ShapeableImageView imgCover;

    public final ShapeableImageView imgHead;

    public final ImageView imgLeft;

    public final ImageView imgRight;

    public final ImageView ivArrow;

    public final ImageView ivRight;

    public final ConstraintLayout layLoading;

    public final LottieAnimationView loadingAnimationView;

    public final LottieAnimationView scheduledSuccessAnimationView;

    public final View top;

    /**
     * A nested binding rather than a view; reach the row's own views through its fields.
     */
    public final ItemRowBinding topTitleRow;

    public final View underLine;

    public final CardRootLayout vLeft;

    public final CardRootLayout vRight;

    public final TextView viewDate2;

    public final TextView viewReserveTime;

    public final TextView viewTitle;

    public final TextView viewTitleDetail;

    /**
     * Each argument is stored unchanged with no null check, so a view absent from the layout shows
     * up later as a null field.
     */
    public ContentLayoutBinding(ConstraintLayout rootView, View centerPoint,
                                LinearLayout centerTopTitle,
                                ConstraintLayout clBootomContent,
                                FrameLayout clCoverSchedule, Group groupArrow,
                                ShapeableImageView imgCover,
                                ShapeableImageView imgHead, ImageView imgLeft,
                                ImageView imgRight, ImageView ivArrow,
                                ImageView ivRight, ConstraintLayout layLoading,
                                LottieAnimationView loadingAnimationView,
                                LottieAnimationView scheduledSuccessAnimationView,
                                View top, ItemRowBinding topTitleRow,
                                View underLine, CardRootLayout vLeft,
                                CardRootLayout vRight, TextView viewDate2,
                                TextView viewReserveTime, TextView viewTitle,
                                TextView viewTitleDetail) {
        this.rootView = rootView;
        this.centerPoint = centerPoint;
        this.centerTopTitle = centerTopTitle;
        this.clBootomContent = clBootomContent;
        this.clCoverSchedule = clCoverSchedule;
        this.groupArrow = groupArrow;
        this.imgCover = imgCover;
        this.imgHead = imgHead;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.ivArrow = ivArrow;
        this.ivRight = ivRight;
        this.layLoading = layLoading;
        this.loadingAnimationView = loadingAnimationView;
        this.scheduledSuccessAnimationView = scheduledSuccessAnimationView;
        this.top = top;
        this.topTitleRow = topTitleRow;
        this.underLine = underLine;
        this.vLeft = vLeft;
        this.vRight = vRight;
        this.viewDate2 = viewDate2;
        this.viewReserveTime = viewReserveTime;
        this.viewTitle = viewTitle;
        this.viewTitleDetail = viewTitleDetail;
    }

    /**
     * Returns the private root layout, the one view to attach to a parent or window.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
