/*
 * Provides one shared BaseViewTypeItem3 whose constructor argument is mixed from SeedKey.value().
 */
package app.ui

object ConfigSingleton : BaseViewTypeItem3(SeedKey.value() xor (0x7e31134b xor 0x842ac36f.toInt()))
