/*
 * Empty class with no members, carrying no state or behavior.
 */
package app.ui;

public class EmptyMarker6 {
}
