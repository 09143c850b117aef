/*
 * Extends ClickCallback with two display hooks: a plain message and a titled dialog.
 */
package app.ui;

public interface LoginCallback extends ClickCallback {

    void showMessage(String sentMessage);

    void showDialog(String title, String message, String buttonText);
}
