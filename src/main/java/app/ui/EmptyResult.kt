/*
 * Singleton FetchResult with no fields that also extends ConstantsHolder8.
 */
package app.ui

object EmptyResult : ConstantsHolder8(), FetchResult
