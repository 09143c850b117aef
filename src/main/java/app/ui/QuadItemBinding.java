/*
 * Holds a ConstraintLayout containing four sub-item bindings of type DetailBinding10, separated by
 * three divider views. The item fields are bindings rather than views, so their views are reached
 * through those objects. The constructor stores all eight references unchanged, and getRoot
 * returns the outer ConstraintLayout.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QuadItemBinding implements ViewBinding
{
    @NonNull private final ConstraintLayout root;

    @NonNull public final View dividerOne;

    @NonNull public final View dividerTwo;

    @NonNull public final View dividerThree;

    /**
     * Nested binding for the first item; the other three item fields are typed the same way.
     */
    @NonNull public final DetailBinding10 itemOne;

    @NonNull public final DetailBinding10 itemTwo;

    @NonNull public final DetailBinding10 itemThree;

    @NonNull public final DetailBinding10 itemFour;

    public QuadItemBinding(@NonNull ConstraintLayout root, @NonNull View dividerOne,
                            @NonNull View dividerTwo, @NonNull View dividerThree,
                            @NonNull DetailBinding10 itemOne, @NonNull DetailBinding10 itemTwo,
                            @NonNull DetailBinding10 itemThree, @NonNull DetailBinding10 itemFour)
    {
        this.root = root;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() { return root; }
}
