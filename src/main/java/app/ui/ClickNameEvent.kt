/*
 * Creates a StepAction whose first argument is the string LayoutBindings2.getString returns for a
 * 16-bit key derived from OffsetProvider, and whose second argument is the click name.
 */
package app.ui

class ClickNameEvent(clickName: String)
    : StepAction(
        LayoutBindings2.getString("", (OffsetProvider.value() xor 0xffffa51d.toInt()).toShort()),
        clickName,
    )
