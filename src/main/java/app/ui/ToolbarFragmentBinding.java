/*
 * Holds the views of a ConstraintLayout-rooted screen: a toolbar and its title TextView, a
 * FragmentContainerView, a CardRootLayout, a plain View and a nested QuadItemBinding. The
 * constructor stores each reference once in a final field, and getRoot returns the
 * ConstraintLayout to satisfy ViewBinding.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final View contentView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final CardRootLayout navigation;
    @NonNull
    public final QuadItemBinding content;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    public ToolbarFragmentBinding(@NonNull ConstraintLayout root, @NonNull View contentView,
                                  @NonNull FragmentContainerView fragmentContainer, @NonNull CardRootLayout navigation,
                                  @NonNull QuadItemBinding content, @NonNull Toolbar toolbar,
                                  @NonNull TextView titleText) {
        this.root = root;
        this.contentView = contentView;
        this.fragmentContainer = fragmentContainer;
        this.navigation = navigation;
        this.content = content;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
