/*
 * An abstract ViewType base that stores the given view type as an overriding property.
 */
package app.ui

abstract class ViewTypeItem9 constructor(
    override val viewType: Int
): ViewType(viewType) {
}
