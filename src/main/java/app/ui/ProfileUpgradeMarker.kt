/*
 * Declares ProfileUpgradeMarker, an interface with no members.
 */
package app.ui

interface ProfileUpgradeMarker
