/*
 * Single TypedItem whose type is a runtime seed xored with a constant.
 */
package app.ui

object EmptyItem2: TypedItem(SeedGenerator.intSeed() xor 0x9B802950.toInt())
