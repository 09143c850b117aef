/*
 * Groups the views of a LinearLayout panel, a RecyclerView and its title TextView, as final fields
 * set once in the constructor. getRoot hands back the LinearLayout for attaching to a parent.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding2 implements ViewBinding {
    private final LinearLayout rootView;
  public final RecyclerView searchList;
  public final TextView searchTitle;
    public ListPanelBinding2(LinearLayout rootView, RecyclerView searchList,
        TextView searchTitle) {
      this.rootView = rootView;
      this.searchList = searchList;
      this.searchTitle = searchTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
