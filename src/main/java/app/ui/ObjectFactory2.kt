/*
 * A holder that cannot be instantiated; each create call returns a new PointsRepository.
 */
package app.ui

class ObjectFactory2 private constructor() {
    companion object {
        fun create(): PointsRepository {
            return PointsRepository()
        }
    }
}
