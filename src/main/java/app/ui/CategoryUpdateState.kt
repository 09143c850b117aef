/*
 * Holds a titled list of Category rows as one list item, with its item type built from a masked
 * constant and a mutable forceUpdate flag that defaults to true.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Category

internal data class CategoryUpdateState(
    val title: String,
    val list: List<Category>,
    var forceUpdate: Boolean = true
) :
    // item type, derived from a masked constant
    ListItem(ConstantMask.value() xor (0x2c1b8a6a xor 0x183f8f99)) {
    /**
     * Title, list and forceUpdate must all match, so a differing flag alone makes two states
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryUpdateState) return false

        if (title != other.title) return false
        if (list != other.list) return false
        if (forceUpdate != other.forceUpdate) return false

        return true
    }

    /**
     * Combines the three fields with multiplier 31; the flag adds 1 when true.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + list.hashCode()
        result = 31 * result + (if (forceUpdate) 1 else 0)
        return result
    }
}
