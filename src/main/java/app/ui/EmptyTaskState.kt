/*
 * A singleton item whose view-type value is computed once from a seed.
 */
package app.ui

object EmptyTaskState : ViewTypeItem3(KeyTable.seed() xor 0x5a65d26e)
