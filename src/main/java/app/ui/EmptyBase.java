/*
 * Declares an empty public class whose only member is the default constructor.
 */
package app.ui;

public class EmptyBase {
}
