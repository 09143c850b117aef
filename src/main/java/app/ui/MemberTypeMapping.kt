/*
 * Builds an ordinal-indexed table once, when the object is initialised. Lookups index it by a
 * MemberType ordinal and get 1, 2 or 3 for Beta1, Beta2 and Beta3, or 0 for any other constant.
 */
package app.ui

import com.garvario.mymobione.home.usepoints2.hbd.MemberType

// Maps each MemberType ordinal to its branch number; absent constants are skipped.
object MemberTypeMapping {
    @JvmField
    val `$SwitchMap$com$garvario$mymobione$home$usepoints2$hbd$MemberType`: IntArray

    init {
        // The array is sized by the current enum, so every ordinal is a valid index and unmapped
        // entries stay 0.
        val branches = IntArray(MemberType.values().size)
        // Catching NoSuchFieldError lets initialisation finish even when a constant is missing
        // from the enum at runtime.
        try {
            branches[MemberType.Beta1.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            branches[MemberType.Beta2.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            branches[MemberType.Beta3.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$garvario$mymobione$home$usepoints2$hbd$MemberType` = branches
    }
}
