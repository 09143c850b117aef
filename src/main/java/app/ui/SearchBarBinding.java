/*
 * Groups a search bar's input field, icon, two side containers and a nested ShimmerListBinding3
 * under a ConstraintLayout root, each stored once by the constructor.
 */
package app.ui;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ShimmerListBinding3 toolbarPanel;

  /**
   * Parameter order differs from field order: searchIcon comes third here but is declared after
   * both containers, so callers must follow this signature and not the field list.
   */
  public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputField,
      @NonNull ImageView searchIcon, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull ShimmerListBinding3 toolbarPanel) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.searchIcon = searchIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
