package app.ui;

public final class Util {

  /**
   * Private constructor
   */
  private Util() { }

}
