/*
 * Callback for arrays of indexes that have changed or been removed.
 */
package app.ui;

public interface IntArrayListener {
  void onIndexesChanged(int[] indexes);

  void onIndexesRemoved(int[] indexes);
}
