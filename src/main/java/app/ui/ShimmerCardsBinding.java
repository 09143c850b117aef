package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerCardsBinding implements ViewBinding {
    private final CardRootLayout rootView;

    @NonNull public final ImageView arrowImage;

    @NonNull public final ImageView avatarImage;

    @NonNull public final ImageView badgeImage;

    @NonNull public final TextView bodyText;

    @NonNull public final ConstraintLayout footerLayout;

    @NonNull public final ConstraintLayout headerLayout;

    @NonNull public final ImageView logoImage;

    @NonNull public final LinearLayout rowOne;

    @NonNull public final LinearLayout rowTwo;

    @NonNull public final LinearLayout rowThree;

    @NonNull public final LinearLayout rowFour;

    @NonNull public final RelativeLayout panelOne;

    @NonNull public final RelativeLayout panelThree;

    @NonNull public final RelativeLayout panelTwo;

    @NonNull public final RelativeLayout panelFour;

    @NonNull public final ShimmerFrameLayout shimmerOne;

    @NonNull public final ShimmerFrameLayout shimmerTwo;

    @NonNull public final ShimmerFrameLayout shimmerThree;

    @NonNull public final ShimmerFrameLayout shimmerFour;

    @NonNull public final TextView textOne;

    @NonNull public final TextView textFour;

    @NonNull public final TextView textThree;

    @NonNull public final TextView textTwo;

    @NonNull public final TextView textFive;

    @NonNull public final TextView textSix;

    @NonNull public final TextView textSeven;

    @NonNull public final TextView textEight;

    @NonNull public final View topSeparator;

    public ShimmerCardsBinding(@NonNull CardRootLayout rootView,
                               @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout headerLayout,
                               @NonNull ImageView arrowImage, @NonNull ImageView avatarImage,
                               @NonNull ImageView badgeImage, @NonNull ImageView logoImage,
                               @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
                               @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
                               @NonNull RelativeLayout panelOne, @NonNull RelativeLayout panelTwo,
                               @NonNull RelativeLayout panelThree, @NonNull RelativeLayout panelFour,
                               @NonNull ShimmerFrameLayout shimmerOne, @NonNull ShimmerFrameLayout shimmerTwo,
                               @NonNull ShimmerFrameLayout shimmerThree, @NonNull ShimmerFrameLayout shimmerFour,
                               @NonNull TextView bodyText, @NonNull TextView textOne,
                               @NonNull TextView textTwo, @NonNull TextView textThree,
                               @NonNull TextView textFour, @NonNull TextView textFive,
                               @NonNull TextView textSix, @NonNull TextView textSeven,
                               @NonNull TextView textEight, @NonNull View topSeparator) {
        this.rootView = rootView;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.logoImage = logoImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.shimmerOne = shimmerOne;
        this.shimmerTwo = shimmerTwo;
        this.shimmerThree = shimmerThree;
        this.shimmerFour = shimmerFour;
        this.bodyText = bodyText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.topSeparator = topSeparator;
    }

    @Override
    @NonNull
    public CardRootLayout getRoot() {
        return rootView;
    }

}
