package app.ui;

public final class Utils {

  private Utils() {
    // private constructor, can't be instantiated
  }

}
