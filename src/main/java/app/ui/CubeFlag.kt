/*
 * Carries one flag for whether a cube is present, as a BaseCube variant.
 */
package app.ui

data class CubeFlag(val hasCube: Boolean) : BaseCube()
