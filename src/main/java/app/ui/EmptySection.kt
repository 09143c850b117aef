/*
 * Singleton view-type item; its type value is a constant bitwise expression.
 */
package app.ui

object EmptySection : ViewTypeItem4((0x65ec104 or 0x65ee60b) and ((106873092).inv() or (106882571).inv()))
