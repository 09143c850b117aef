/*
 * Lets a caller ask its implementer to show a check error.
 */
package app.ui;

public interface CheckErrorListener {
    void showCheckError();
}
