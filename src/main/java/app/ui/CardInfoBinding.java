/*
 * Groups the views of a card: an outer and an inner constraint layout, an icon, three text lines,
 * and nested bindings for the header and the footer. The constructor stores each reference once in
 * a final field. getRoot returns the outer constraint layout, which is the view to attach to a
 * parent.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Card info binding.
 */
public final class CardInfoBinding implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Inner layout.
     */
    @NonNull
    public final ConstraintLayout innerLayout;
    
    /**
     * Header binding.
     */
    @NonNull
    public final CardHeaderBinding header;
    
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
     * Footer binding.
     */
    public final SingleLinearBinding footer;

    /**
     * Constructor for CardInfoBinding.
     */
    public CardInfoBinding(@NonNull ConstraintLayout rootView_, @NonNull ConstraintLayout innerLayout_,
    	@NonNull CardHeaderBinding header_, @NonNull ImageView iconImage_, @NonNull TextView titleTextbox_, 
        @NonNull TextView subtitleTextbox_, @NonNull TextView valueTextbox_, @NonNull SingleLinearBinding footer_) {
        // The header and footer bindings are kept as whole objects, so their own views are reached
        // through those bindings rather than through fields here.
        rootView = rootView_;
        innerLayout = innerLayout_;
        header = header_;
        iconImage = iconImage_;
        titleTextbox = titleTextbox_;
        subtitleTextbox = subtitleTextbox_;
        valueTextbox = valueTextbox_;
        footer = footer_;
    }

    /**
     * Returns the outer layout, not innerLayout; both are ConstraintLayouts, so the return type
     * alone does not tell them apart.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
