/*
 * Empty marker interface that declares no members.
 */
package app.ui

interface Marker9
