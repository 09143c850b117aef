/*
 * A single shared ViewTypedItem2 whose integer is computed when the object initializes.
 */
package app.ui

object EmptyPlaceholder : ViewTypedItem2(MersenneTwister.nextInt() xor 0x783e776c)
