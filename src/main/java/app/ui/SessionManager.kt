/*
 * Sets up a process-wide BroadcastListener around a SessionHandler. init stores a handler made
 * from a Context. getInstance needs init to have run first. Without a handler, getInstance builds
 * a message from two decoded parts and throws IllegalStateException. Otherwise it returns the
 * stored BroadcastListener, or creates one from the handler and stores it.
 */
package app.ui

import android.content.Context

object SessionManager {
    @JvmStatic
    fun init(context: Context) {
        val repository = BroadcastListener.getHandler()
        // Repeated calls keep the first handler, even if they pass a different Context.
        if (repository == null) {
            BroadcastListener.setHandler(SessionHandler.create(context))
        }
    }

    @JvmStatic
    fun getInstance(): BroadcastListener {
        val handler: SessionHandler? = BroadcastListener.getHandler()
        if (handler == null) {
            val message = StringBuilder()

            // First part of the error message, decoded with a single rolling key
            val seed = SplitMixRandom.nextInt()
            val _s = (RandomSource4.nextInt() xor ((seed or -1251553788) and (seed.inv() or (-1251553788).inv()))).toShort()
            val temp = IntArray("".length)
            val _it = StringCursor("")
            var k = 0
            while (_it.hasNext()) {
                val _chr = _it.nextChar()
                val _dec = CipherOperation.forIndex(_chr)
                // For ints, (s and k) + (s or k) equals s + k; for example, s=5 and k=3 gives 1 +
                // 7 = 8.
                temp[k] = _dec.unmask(_dec.mask(_chr) - ((_s.toInt() and k) + (_s.toInt() or k)))
                k++
            }
            message.append(String(temp, 0, k))

            // Second part of the error message, decoded with the shared key table
            val mixed = (258019355.inv() and 0x10ac5b11) or (279730961.inv() and 0xf61101b)
            val mask1 = (mixed or 0x1fcd19d5) and (mixed.inv() or 533535189.inv())
            val source = RandomSource4.nextInt()
            val mask2 = (0x171f626d or 0x4d7ad42d) and (387932781.inv() or 1299895341.inv())
            val next = RandomSource2.nextInt2()
            val s1 = ((mask1.inv() and next) or (next.inv() and mask1)).toShort()
            val s2 = (RandomSource2.nextInt2() xor ((mask2.inv() and source) or (source.inv() and mask2))).toShort()
            val temp2 = IntArray("".length)
            val cursor = StringCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val op = CipherOperation.forIndex(code)
                val base = op.mask(code)
                val keys = CipherKeys.KEYS
                // The key table is reused cyclically, with n % keys.size choosing the entry for
                // each position.
                val keyPart = keys[n % keys.size].toInt()
                val step = n * s2
                val offset = (step and s1.toInt()) + (step or s1.toInt())
                // The bitwise expression equals offset xor keyPart, which is subtracted from the
                // masked character before unmasking.
                temp2[n] = op.unmask(base - ((offset.inv() and keyPart) or (keyPart.inv() and offset)))
                n++
            }
            // Both decoded parts form one message, so getInstance never returns without a handler.
            throw IllegalStateException(message.append(String(temp2, 0, n)).toString())
        } else {
            val bgInstance: BroadcastListener? = BroadcastListener.getInstance()
            return if (bgInstance == null) {
                // The new listener is stored in the builder, so later calls return this same
                // instance.
                val bgNew = BroadcastListener(handler as AppActions).apply {
                    BroadcastListener.setInstance(this)
                }
                bgNew
            } else {
                bgInstance
            }
        }
    }

}
