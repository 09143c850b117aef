package app.ui

/**
 * Event for a click, carrying the click's name.
 *
 * @param clickName the name of the click.
 */
public class ClickNamedEvent(clickName: String) : StepAction(
                TagUnscrambler.unscramble("",
                (MaskSource.mask() xor ((2016226178.inv() and 0x782d616f) or (2016239983.inv() and 0x782d2b82))).toShort()
        ), clickName)
