package app.ui

object EmptyPlaceholder : ViewTypedItem2(SplitMixRandom.nextInt() xor 0x783e776c)
