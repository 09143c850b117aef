/*
 * Binding for a list item laid out in a LinearLayout, holding a category image, a title text and a
 * nested TextRowBinding2 for the barcode row.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding3 implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCategory;

  /**
   * A nested binding rather than a view; reach its own views through its fields or through its
   * getRoot.
   */
  @NonNull
  public final TextRowBinding2 textBarcode;

  @NonNull
  public final TextView textTitle;

  public ItemBinding3(@NonNull LinearLayout rootView, @NonNull ImageView imageCategory,
      @NonNull TextRowBinding2 textBarcode, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.textBarcode = textBarcode;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
