/*
 * Member-less marker interface; implementers gain a shared type but no behavior.
 */
package app.ui

interface ExchangeTag
