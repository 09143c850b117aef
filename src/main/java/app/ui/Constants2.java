/*
 * Declares no members, and the private constructor prevents creating instances.
 */
package app.ui;

public final class Constants2 {

  private Constants2() {}
}
