/*
 * Holds the children of a ConstraintLayout-rooted screen: a StatusView, a RecyclerView, a
 * LinearLayout, a SwipeRefreshLayout, a TabLayout and two TextViews. The fields are named button
 * through button7 whatever their type, so a field's type, not its name, shows which view it holds.
 * All of them come from the caller that constructs it.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of a layout that MissionListFragment, StringCipherP, ViewBinders13 use; written from the constructor call that binds it.
 */
public final class ListScreenBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StatusView button;

    @NonNull
    public final RecyclerView button2;

    @NonNull
    public final LinearLayout button3;

    @NonNull
    public final SwipeRefreshLayout button4;

    @NonNull
    public final TabLayout button5;

    @NonNull
    public final TextView button6;

    @NonNull
    public final TextView button7;

    /**
     * Stores each argument in the field of the same name. Only button6 and button7 share a type,
     * so only those two can be swapped at the call site without a compile error.
     */
    public ListScreenBinding2(@NonNull ConstraintLayout rootView, @NonNull StatusView button, @NonNull RecyclerView button2, @NonNull LinearLayout button3, @NonNull SwipeRefreshLayout button4, @NonNull TabLayout button5, @NonNull TextView button6, @NonNull TextView button7) {
        this.rootView = rootView;
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
    }

    /**
     * Returns the ConstraintLayout root given to the constructor, narrowed from the View that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
