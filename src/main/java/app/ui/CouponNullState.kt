/*
 * Defines one stateless SealedBase8 instance shared by every reference.
 */
package app.ui

object CouponNullState : SealedBase8()
