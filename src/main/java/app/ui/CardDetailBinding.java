/*
 * Holds twelve views of one layout as public final fields filled by the constructor. The root is a
 * CardRootLayout, so callers get its scroll, loading and shadow helpers through getRoot without a
 * cast.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinders10 uses; written from the constructor call that binds it.
 */
public final class CardDetailBinding implements ViewBinding {
    @NonNull
    private final CardRootLayout rootView;

    @NonNull
    public final FrameLayout imageFrame;

    /**
     * A ConstraintLayout guideline is never drawn; it only positions other views, so changing its
     * percent or offset moves them.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout textLayout;

    /**
     * The six text views are named by order alone; check them against the layout before changing
     * which one a caller fills.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    /**
     * Arguments are stored as given, in the order of the fields above.
     */
    public CardDetailBinding(@NonNull CardRootLayout rootView, @NonNull FrameLayout imageFrame, @NonNull Guideline guideline, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull LinearLayout textLayout, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText) {
        this.rootView = rootView;
        this.imageFrame = imageFrame;
        this.guideline = guideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.textLayout = textLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    /**
     * Returns the narrower CardRootLayout type, which still satisfies ViewBinding's View return
     * type.
     */
    @Override
    @NonNull
    public CardRootLayout getRoot() {
        return rootView;
    }
}
