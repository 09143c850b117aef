/*
 * Declares a class with no fields or methods; it carries no state and no behavior.
 */
package app.ui;

public class EmptyHost {
}
