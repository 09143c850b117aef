package app.ui;

/**
 * Exposes a single int count through getRealCount, and each implementation supplies that value.
 */
public interface RealCountSource {
  int getRealCount();
}
