/*
 * Bundles the views of a panel with a RelativeLayout root: frames, rows, StyledTextView items and
 * plain text views. Each reference comes from the constructor and is stored in a final field. The
 * binding never looks views up itself, so callers must supply every one of them.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChannelPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout middleFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  /**
   * Typed as StyledTextView, so callers can use that class's methods without a cast.
   */
  @NonNull
  public final StyledTextView firstItem;

  @NonNull
  public final StyledTextView secondItem;

  @NonNull
  public final StyledTextView thirdItem;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  public ChannelPanelBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout topFrame,
      @NonNull FrameLayout middleFrame, @NonNull FrameLayout bottomFrame,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull StyledTextView firstItem, @NonNull StyledTextView secondItem,
      @NonNull StyledTextView thirdItem, @NonNull TextView valueText, @NonNull TextView labelText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.middleFrame = middleFrame;
    this.bottomFrame = bottomFrame;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
