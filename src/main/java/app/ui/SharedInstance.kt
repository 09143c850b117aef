/*
 * The single shared instance of AbstractConfig, adding no members.
 */
package app.ui

object SharedInstance : AbstractConfig() {

}
