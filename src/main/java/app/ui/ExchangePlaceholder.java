/*
 * An empty public class with no members and no behaviour.
 */
package app.ui;

public class ExchangePlaceholder {}
