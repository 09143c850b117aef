/*
 * Internal singleton with no members, visible only within this module.
 */
package app.ui

internal object CouponConstants
