/*
 * Declares no members, so any class can implement it as a common promo type.
 */
package app.ui

interface PromoItem
