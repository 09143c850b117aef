/*
 * Groups a LinearLayout root with its toolbar, a fragment container and an included
 * SearchBarBinding. Every field is set once in the constructor and never changes, and getRoot
 * returns the root so it can be placed on screen or set as content.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final SearchBarBinding includedLayout;

  public final Toolbar toolbar;

  public FragmentToolbarBinding(LinearLayout rootView,
      FragmentContainerView fragmentContainer, SearchBarBinding includedLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.includedLayout = includedLayout;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
