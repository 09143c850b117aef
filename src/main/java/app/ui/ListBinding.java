/*
 * Holds a LinearLayout with a RecyclerView and a nested ToolbarRelativeBinding, so the views of
 * the included layout are reached through ibpProPreview.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView ibpPro;

    /**
     * A nested binding for an included layout rather than a view, so its views sit one level
     * deeper.
     */
    @NonNull
    public final ToolbarRelativeBinding ibpProPreview;

    public ListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ibpPro,
            @NonNull ToolbarRelativeBinding ibpProPreview) {
        this.rootView = rootView;
        this.ibpPro = ibpPro;
        this.ibpProPreview = ibpProPreview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
