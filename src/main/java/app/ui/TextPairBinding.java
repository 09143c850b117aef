/*
 * Holds a frame layout and its two text views, a title and a subtitle, as fields. The constructor
 * stores them once, and getRoot returns the frame layout.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Textview basic binding.
 */
public final class TextPairBinding implements ViewBinding {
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
     * Constructor for TextPairBinding.
     */
    public TextPairBinding(@NonNull FrameLayout rootView_, @NonNull TextView titleTextbox_, @NonNull TextView subtitleTextbox_) {
        // Both text views share the TextView type, so the title must be passed before the
        // subtitle.
        rootView = rootView_;
        titleTextbox = titleTextbox_;
        subtitleTextbox = subtitleTextbox_;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
