/*
 * Keeps a frame layout and its three text views, title, subtitle and value, in final fields set
 * once by the constructor; getRoot returns the frame layout.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Three text binding.
 */
public final class ThreeTextBinding implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final FrameLayout rootView;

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
     * Constructor for ThreeTextBinding.
     */
    public ThreeTextBinding(@NonNull FrameLayout rootView_, @NonNull TextView titleTextbox_,
        @NonNull TextView subtitleTextbox_, @NonNull TextView valueTextbox_) {
        // The three TextView arguments bind by position in title, subtitle, value order; a swap
        // still compiles and puts text in the wrong view.
        rootView = rootView_;
        titleTextbox = titleTextbox_;
        subtitleTextbox = subtitleTextbox_;
        valueTextbox = valueTextbox_;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
