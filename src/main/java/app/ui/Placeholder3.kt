/*
 * Declares an empty class whose only member is its default no-argument constructor.
 */
package app.ui

class Placeholder3
