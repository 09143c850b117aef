/*
 * Callback pair for the start and the end of a scroll.
 */
package app.ui;

public interface ScrollListener {

  void onScrollStarted();

  void onScrollEnded();

}
