/*
 * Has only a private constructor and no members, so it cannot be instantiated from outside.
 */
package app.ui

class ViewHolderUtils private constructor()
