/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.ui;

public class EmptyPlaceholderB {
}
