/*
 * Empty class with no members; usable only as a type or marker.
 */
package app.ui;

public class PlaceholderType {
}
