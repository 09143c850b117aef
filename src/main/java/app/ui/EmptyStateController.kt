/*
 * Singleton ViewTypeItem3 whose argument is RuntimeKeys.base() XORed with a fixed constant.
 */
package app.ui

import app.ui.SplitMixRandom as RuntimeKeys

object EmptyStateController : ViewTypeItem3(RuntimeKeys.base() xor 1251543404)
