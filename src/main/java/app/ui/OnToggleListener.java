/*
 * Callback interface whose single method receives a boolean when a toggle happens.
 */
package app.ui;

public interface OnToggleListener {
  void onToggled(boolean paramBoolean);
}
