package app.ui

import com.garvario.mymobione.home.Tab

object TabResolver {

    /**
     * Returns the Tab constant at that ordinal; positions outside 0 until Tab.values().size throw
     * ArrayIndexOutOfBoundsException.
     */
    fun at(position: Int): Tab {
        return Tab.values()[position]
    }
}
