/*
 * Empty abstract base whose protected constructor allows creation only through subclasses.
 */
package app.ui

abstract class AbstractHolder protected constructor() {
}
