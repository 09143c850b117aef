/*
 * A class that cannot be instantiated from outside and declares no members.
 */
package app.ui

public class ConstantsHolder2 private constructor()
