/*
 * Callbacks for PIN entry: a cancellation, or the entered string.
 */
package app.ui;

public interface PatternListener {
    void onCancel();

    void onPinEntered(String str);
}
