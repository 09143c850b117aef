package app.ui

import app.ui.RandomSource2 as KeySource

/**
 * Header item without data; its view type is derived from a runtime key.
 */
object DefaultHeaderItem : ViewTypeItem5(KeySource.seed() xor 0x342422d4)
