package app.ui

// The step name is decoded at runtime.
class ClickEvent2(clickName: String) : StepAction(
    StringCipher.decode(
        "",
        (SaltSource.salt() xor (0xd34b4e4f.toInt() xor 0x2cb4bc06)).toShort(),
        (SaltSource.salt() xor (SeedSource.seed() xor 0x647f9139)).toShort()
    ),
    clickName
)
