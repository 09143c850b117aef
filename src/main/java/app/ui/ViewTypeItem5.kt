/*
 * Abstract list-item base whose constructor view type also overrides the inherited viewType
 * property.
 */
package app.ui

abstract class ViewTypeItem5 constructor(override val viewType: Int) :
    ViewType(
        viewType
    ) {

}
