/*
 * Declares no members; the private constructor stops instances from being created.
 */
package app.ui;

public final class Utilities {
  private Utilities() {}
}
