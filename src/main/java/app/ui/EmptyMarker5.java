/*
 * Declares an empty class with no fields or methods; instances carry no state.
 */
package app.ui;

public class EmptyMarker5 {
}
