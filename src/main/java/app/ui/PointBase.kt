/*
 * Sealed base that holds an immutable point count set by subclass constructors. Subclasses may
 * override getPoints.
 */
package app.ui

sealed class PointBase {
    private val points: Int

    protected constructor(points: Int) {
        this.points = points
    }

    open fun getPoints(): Int {
        return points
    }
}
