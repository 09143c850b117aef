/*
 * Empty class with no fields, methods or state of its own.
 */
package app.ui;

public class PlaceholderStub2 {}
