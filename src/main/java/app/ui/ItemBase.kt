/*
 * Declares an empty sealed base type that carries no state or behaviour.
 */
package app.ui

sealed class ItemBase{

}
