/*
 * A one-method callback that receives a boolean, named clamped, each time a check changes.
 */
package app.ui;

public interface OnCheckChangeListener {
    void onCheckChanged(boolean clamped);
}
