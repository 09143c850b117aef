/*
 * Singleton ViewTypeItem6 whose constructor value is computed once from KeySupplier XOR a
 * constant.
 */
package app.ui

object EmptyPageState : ViewTypeItem6(KeySupplier.value() xor 0x4a99092f)
