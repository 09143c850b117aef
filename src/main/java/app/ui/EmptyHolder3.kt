/*
 * Declares an empty class with a no-argument constructor and no state.
 */
package app.ui

class EmptyHolder3() {

}
