/*
 * An empty sealed class, so only classes in this module can extend it.
 */
package app.ui

public sealed class AbstractConfig {
}
