/*
 * Declares no members, so implementing it puts no obligations on a class.
 */
package app.ui

interface MarkerInterface4
