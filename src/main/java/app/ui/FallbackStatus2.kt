/*
 * Singleton BaseItemViewHolder built with a runtime offset XORed against a constant.
 */
package app.ui

object FallbackStatus2 : BaseItemViewHolder(RuntimeOffset.value() xor 0x3794598f)
