package app.ui

internal object EmptyRecord : BaseViewTypeItem3(OffsetSource.offset() xor 0x379459C5)
