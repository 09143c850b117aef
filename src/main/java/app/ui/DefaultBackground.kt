/*
 * Defines one singleton instance of ViewTypeItem7, constructed with the value 9.
 */
package app.ui

public object DefaultBackground : ViewTypeItem7(9)
