/*
 * An empty public class with no fields, methods or constructor.
 */
package app.ui;

public class EmptyHolder2 {
}
