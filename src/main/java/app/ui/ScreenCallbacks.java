/*
 * Callback interface with one method each for a scroll position at the top, at the bottom, or in
 * between.
 */
package app.ui;

public interface ScreenCallbacks {
    void onScrolledToTop();

    void onScrolledToBottom();

    void onScrolledMiddle();
}
