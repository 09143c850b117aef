/*
 * A single shared BaseItemViewHolder instance, constructed with a fixed int argument.
 */
package app.ui

object SingletonObject : BaseItemViewHolder(0x6238e480 xor 0x6238e4bf) {
}
