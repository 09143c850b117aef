/*
 * A single shared instance of AbstractBaseModel that adds no members.
 */
package app.ui

object EmptyBanner : AbstractBaseModel() {

}
