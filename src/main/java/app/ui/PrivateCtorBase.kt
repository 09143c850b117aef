/*
 * Empty sealed base class; its subclasses are confined to this package and module.
 */
package app.ui

sealed class PrivateCtorBase
