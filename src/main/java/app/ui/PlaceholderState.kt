/*
 * Singleton TypedItem2 built once from BuildSeed.current() XORed with a constant.
 */
package app.ui

import app.ui.RandomSource4 as BuildSeed

object PlaceholderState : TypedItem2(BuildSeed.current() xor 0x5A65D23F) {
}
