package app.ui

object EmptyState21 : ViewTypeItem4(RuntimeSeed.current() xor 0x37945988) {
}
