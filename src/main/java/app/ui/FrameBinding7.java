package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Linear layout binding with a frame pane and bound content.
 */
public final class FrameBinding7 implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Frame pane.
     */
    @NonNull
    public final FrameLayout framePane;
    
    /**
     * Binding content.
     */
    @NonNull
    public final ToolbarBinding content;

    /**
     * Constructor for FrameBinding7.
     */
    public FrameBinding7(@NonNull LinearLayout rootView_, @NonNull FrameLayout framePane_, @NonNull ToolbarBinding content_) {
        rootView = rootView_;
        framePane = framePane_;
        content = content_;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
