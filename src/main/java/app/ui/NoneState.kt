/*
 * Singleton brand state that adds nothing to BaseBrandState.
 */
package app.ui

object NoneState : BaseBrandState() {

}
