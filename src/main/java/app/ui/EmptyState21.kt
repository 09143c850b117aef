/*
 * Singleton ViewTypeItem4 built once from RuntimeSeed.current() XORed with a constant.
 */
package app.ui

import app.ui.RandomSource3 as RuntimeSeed

object EmptyState21 : ViewTypeItem4(RuntimeSeed.current() xor 0x37945988) {
}
