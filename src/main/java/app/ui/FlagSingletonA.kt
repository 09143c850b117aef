/*
 * Singleton ListItemType whose constructor argument is the xor of two hex constants.
 */
package app.ui

object FlagSingletonA : ListItemType(0xe9877 xor 0xe9874)
