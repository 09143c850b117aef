/*
 * A single shared LabeledType instance built with a constant argument.
 */
package app.ui

object SharedEmptyState : LabeledType("")
