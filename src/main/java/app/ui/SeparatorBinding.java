/*
 * Holds three plain View references under a CardRootLayout root, and getRoot returns that
 * CardRootLayout type directly.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SeparatorBinding implements ViewBinding {
    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    @NonNull
    private final CardRootLayout root;

    /**
     * firstView, secondView and thirdView are all View, so their order here decides which field
     * each argument fills.
     */
    public SeparatorBinding(@NonNull CardRootLayout root, @NonNull View firstView,
                             @NonNull View secondView, @NonNull View thirdView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public CardRootLayout getRoot() {
        return root;
    }
}
