/*
 * LoadingBinding2 holds a FrameLayout root with a retry Button, a LinearLayout, a ProgressBar and
 * two text views, a message and a status.
 */
package app.ui;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * retryButton is exposed as a plain field, and any click listener on it is attached by
     * whatever code uses this binding.
     */
    @NonNull
    public final Button retryButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView statusView;

    /**
     * The parameter order is button, layout, progress bar, message, status, which matches the
     * field declarations.
     */
    public LoadingBinding2(@NonNull FrameLayout rootView, @NonNull Button retryButton,
            @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
            @NonNull TextView messageView, @NonNull TextView statusView) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.messageView = messageView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
