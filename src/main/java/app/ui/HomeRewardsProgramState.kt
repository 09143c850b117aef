/*
 * Wraps one HomeRewardsProgramInfo as a list item with a fixed view type and gives it data-class
 * behaviour by hand. Equality and hashing depend only on the program, withProgram copies the item
 * with a replacement program, and component1 allows destructuring.
 */
package app.ui

import com.garvario.mymobione.data.firebase.HomeRewardsProgramInfo

class HomeRewardsProgramState(
    private val program: HomeRewardsProgramInfo
) : ViewTypeItem(superArg((0x7517cb1e or 0x366b20a1) and (1964493598.inv() or 912990369.inv()))) {

    val programInfo: HomeRewardsProgramInfo
        get() = program

    operator fun component1(): HomeRewardsProgramInfo = program

    fun withProgram(program: HomeRewardsProgramInfo = this.program): HomeRewardsProgramState {
        return HomeRewardsProgramState(program)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeRewardsProgramState) return false
        if (program != other.program) return false
        return true
    }

    override fun hashCode(): Int {
        return program.hashCode()
    }

    override fun toString(): String {
        return DualKeyDecoder.decode(
                    "",
                    (KeySeed.value() xor (0x2fcb23a9 xor 0x2fcb0208)).toShort(),
                    (KeySeed.value() xor (0x68312fbf xor 0x68311e09)).toShort()
                ) +
                program +
                ")"
    }
}

/**
 * Returns value xor 0x437cebf9, because (v or k) and (not v or not k) equals v xor k; the
 * constructor's argument uses the same identity on its two constants.
 */
private fun superArg(value: Int): Int {
    return (value or 0x437cebf9) and
            (value.inv() or 1132260345.inv())
}
