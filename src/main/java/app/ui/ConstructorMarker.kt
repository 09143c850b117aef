/*
 * Only a private constructor exists, so nothing outside can instantiate it.
 */
package app.ui

class ConstructorMarker private constructor()
