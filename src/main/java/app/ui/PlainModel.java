/*
 * An empty class that adds no state or behavior beyond Object.
 */
package app.ui;

public class PlainModel {
}
