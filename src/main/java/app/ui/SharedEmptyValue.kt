/*
 * Shared view-type item whose type id mixes SeedGenerator.intSeed() with a constant, computed once
 * when the object is first initialized.
 */
package app.ui

object SharedEmptyValue :
  BaseViewTypeItem(SeedGenerator.intSeed() xor 0x9b800e5d.toInt())
