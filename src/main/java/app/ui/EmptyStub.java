/*
 * Declares no members, so only the implicit no-argument constructor exists.
 */
package app.ui;

public class EmptyStub {}
