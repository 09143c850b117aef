/*
 * Single shared row type whose id is computed from SeedSource.seed() when the object initializes.
 */
package app.ui

object PlaceholderItem : RowType(SeedSource.seed() xor 0x783e776c)
