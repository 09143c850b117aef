package app.ui

/**
 * Header item without data; its view type is derived from a runtime key.
 */
object DefaultHeaderItem : ViewTypeItem5(KeySource.seed() xor 0x342422d4)
