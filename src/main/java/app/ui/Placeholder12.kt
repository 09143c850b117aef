/*
 * Declares an empty marker interface with no methods.
 */
package app.ui

interface FakeCardCallback
