package app.ui

object PlaceholderState : TypedItem2(BuildSeed.current() xor 0x5A65D23F) {
}
