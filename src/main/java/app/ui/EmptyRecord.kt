/*
 * Singleton item whose view type is computed once from a runtime offset.
 */
package app.ui

import app.ui.RandomSource3 as OffsetSource

internal object EmptyRecord : BaseViewTypeItem3(OffsetSource.offset() xor 0x379459C5)
