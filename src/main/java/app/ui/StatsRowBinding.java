/*
 * Holds a label TextView and three value TextViews under a FrameLayout root. The constructor
 * stores them as given and does nothing else, so setting the text and keeping the three values
 * consistent happens outside this class.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StatsRowBinding implements ViewBinding
{
    @NonNull private final FrameLayout root;

    @NonNull public final TextView labelText;

    @NonNull public final TextView firstValueText;

    @NonNull public final TextView secondValueText;

    @NonNull public final TextView thirdValueText;

    public StatsRowBinding(@NonNull FrameLayout root, @NonNull TextView labelText,
                            @NonNull TextView firstValueText, @NonNull TextView secondValueText,
                            @NonNull TextView thirdValueText)
    {
        this.root = root;
        this.labelText = labelText;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
    }

    @Override
    @NonNull public FrameLayout getRoot() { return root; }
}
