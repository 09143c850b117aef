/*
 * Holds an icon and three text views, title, subtitle and value, placed in a constraint layout.
 * The constructor stores the references once and callers read them through the public fields.
 * getRoot supplies the constraint layout that contains them all.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Image text binding.
 */
public final class ImageTextsBinding implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Icon image.
     */
    @NonNull
    public final ImageView iconImage;
    
    /**
     * Title textbox.
     */
    @NonNull
    public final TextView titleTextbox;
    
    /**
     * Subtitle textbox.
     */
    @NonNull
    public final TextView subtitleTextbox;
    
    /**
     * Value textbox.
     */
    @NonNull
    public final TextView valueTextbox;
    
    /**
     * Constructor for ImageTextsBinding.
     */
    public ImageTextsBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView iconImage_,
        @NonNull TextView titleTextbox_, @NonNull TextView subtitleTextbox_, @NonNull TextView valueTextbox_) {
        // The three TextView arguments are taken by position, so title, subtitle and value must be
        // passed in that order.
        rootView = rootView_;
        iconImage = iconImage_;
        titleTextbox = titleTextbox_;
        subtitleTextbox = subtitleTextbox_;
        valueTextbox = valueTextbox_;
    }

    /**
     * Returns the root constraint layout given to the constructor.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
