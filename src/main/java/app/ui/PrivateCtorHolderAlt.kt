/*
 * Declares a second class with only a private constructor and no members, so nothing outside it
 * can create one.
 */
package app.ui

class PrivateCtorHolderAlt private constructor()
