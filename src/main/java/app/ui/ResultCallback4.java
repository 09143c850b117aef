/*
 * Callback with two outcomes: onSuccess carries a string and onCancel carries nothing.
 */
package app.ui;

public interface ResultCallback4 {
    void onSuccess(String str);

    void onCancel();
}
