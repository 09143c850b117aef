/*
 * Holds one static int counter shared by every caller in the process, starting at 0.
 */
package app.ui;

public class CounterHolder {
  public static int count = 0;
}
