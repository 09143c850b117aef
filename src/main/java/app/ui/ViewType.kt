/*
 * Abstract base that stores an integer viewType, which subclasses may override; the companion
 * defines nineteen integer codes as constants.
 */
package app.ui

/**
 * The protected constructor means only subclasses can supply a viewType.
 */
abstract class ViewType protected constructor(open val viewType: Int) {
	companion object {
		const val VIEW_TYPE_70 = 70
		const val VIEW_TYPE_20 = 20
		const val VIEW_TYPE_32 = 32
		const val VIEW_TYPE_11 = 11
		const val VIEW_TYPE_42 = 42
		const val VIEW_TYPE_52 = 52
		const val VIEW_TYPE_30 = 30
		const val VIEW_TYPE_80 = 80
		const val VIEW_TYPE_40 = 40
		const val VIEW_TYPE_71 = 71
		const val VIEW_TYPE_81 = 81
		const val VIEW_TYPE_51 = 51
		const val VIEW_TYPE_10 = 10
		const val VIEW_TYPE_54 = 54
		const val VIEW_TYPE_9999 = 9999
		const val VIEW_TYPE_53 = 53
		const val VIEW_TYPE_41 = 41
		const val VIEW_TYPE_31 = 31
		const val VIEW_TYPE_50 = 50
	}
}
