/*
 * Holds no members; the private constructor prevents creating instances.
 */
package app.ui;

public final class Helpers3 {

  /**
   * Private constructor
   */
  private Helpers3() { }

}
