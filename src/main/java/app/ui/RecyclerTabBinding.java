/*
 * Holds a layout's root, list and tab strip, which are handed to the constructor already found;
 * callers read the fields and show getRoot.
 */
package app.ui;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * View binding of a layout that Cleanup, DialogFactory, ViewBinders use; written from the constructor call that binds it.
 */
public final class RecyclerTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    public RecyclerTabBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout type so callers need no cast.
        return rootView;
    }

    public static RecyclerTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passes its three arguments unchanged to ViewBinders.inflateRecyclerTab and returns that
        // binding; this class does no inflating itself.
        return ViewBinders.inflateRecyclerTab(inflater, parent, attach);
    }
}
