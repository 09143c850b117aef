/*
 * Registers for a push token, then sends it to an action dispatcher as a JSON request whose tag
 * depends on a flag. schedule gives the registrar a TokenCallback that holds this bridge and the
 * flag, and the companion dispatch lets outside code reach the private invokeHandler.
 * invokeHandler decodes the JSON keys and values from seed-derived keys. It also decodes a command
 * name, the dispatcher class, three parameter types and a method name. It then calls that method
 * reflectively on actionDispatcher with the command, the JSON and a void response callback.
 */
package app.ui

import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import app.ui.RandomSource2 as SeedProvider
import app.ui.RandomSource3 as SeedStore

class WebBridge(private val actionDispatcher: ActionDispatcher) : BaseMembershipViewModel() {
    companion object {
        /**
         * startProcess and token pass through to invokeHandler unchanged.
         */
        fun dispatch(handler: WebBridge, startProcess: Boolean, token: String) = handler.invokeHandler(startProcess, token)
    }

    fun schedule(startProcess: Boolean) {
        // Nothing is sent here; the registrar only receives a callback that carries this bridge
        // and the flag.
        PushRegistrar.instance.register(TokenCallback(this, startProcess))
    }

    private fun invokeHandler(startProcess: Boolean, token: String) {
        val jsonObject = JSONObject()

        // The flag chooses between a one-key decode and a two-key decode for the tag value.
        val tag: String = if (startProcess) {
            val mask = SeedStore.current() xor 0xc86bb5c3.toInt()
            StringDecoder.decode("", (SeedTable.current() xor mask).toShort())
        } else {
            val base = ((-1896344082).inv() and 0x7107ad8d) or (1896328589.inv() and 0x8ef815ee.toInt())
            val mask = SeedHolder.current() xor 0x87c1b16a.toInt()
            val firstSeed = SeedTable.current()
            val secondSeed = SeedTable.current()
            TextDecoder.decode("", (base xor firstSeed).toShort(), (mask xor secondSeed).toShort())
        }
        // The token goes under one decoded key and the tag under a second one.
        jsonObject.put(KeyDecoder.decode("", ((0x34850fc4 xor 0x34852532) xor SeedStore.current()).toShort()), token)
        val providerSeed = SeedProvider.current()
        jsonObject.put(
            LabelDecoder.decode("", (SeedHolder.current() xor ((0x7ad44427 xor 0x4ef02b15) xor providerSeed)).toShort()),
            tag
        )

        // Each code point is shifted back by a seed-derived key plus its position.
        val keyShift = (SeedBank.current() xor (0x6490a32f xor 0x6490cbbf)).toShort()
        // Each loop below reads code points, offsets each one by a shift and its position, and
        // writes the result into a buffer sized by the source length, which is never smaller than
        // the code-point count.
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = CharCodec.of(codePoint)
            // The offset is twice keyShift plus the position: with keyShift 3, the character at
            // position 2 moves down by 8.
            keyCodes[keyLength] = codec.charOf(codec.codeOf(codePoint) - (keyShift + keyShift + keyLength))
            keyLength++
        }
        val extraKey = String(keyCodes, 0, keyLength)
        val valueMask = SeedProvider.current() xor 0x3424060e
        jsonObject.put(extraKey, ValueDecoder.decode("", (SeedStore.current() xor valueMask).toShort()))

        val callback = VoidResponseCallback(VoidRestfulResponseTypeToken())

        val commandShift = (SeedTable.current() xor (0xf0e2ccd xor 0xf0f1d2aa.toInt())).toShort()
        val commandCodes = IntArray("".length)
        val commandReader = CodePointReader("")
        var commandLength = 0
        while (commandReader.hasNext()) {
            val codePoint = commandReader.next()
            val codec = CharCodec.of(codePoint)
            commandCodes[commandLength] =
                codec.charOf(codec.codeOf(codePoint) - (commandShift + commandShift + commandShift + commandLength))
            commandLength++
        }
        val command = String(commandCodes, 0, commandLength)

        // The dispatcher method is looked up and called reflectively.
        val classMask = (0x3b3d94d7 xor 0x2ed3efd3) xor 0xea11b8f5.toInt()
        val classShift = (SeedVault.current() xor classMask).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.of(codePoint)
            // This loop adds the offset, twice the shift plus the position, where the other loops
            // subtract.
            classCodes[classLength] = codec.charOf(classShift + classShift + classLength + codec.codeOf(codePoint))
            classLength++
        }
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve.
        val dispatcherClass = Class.forName(String(classCodes, 0, classLength))

        val parameterTypes = arrayOfNulls<Class<*>>(3)
        val typeMask = (0x56a23366 xor 0x062f64e2) xor 0xaf72f3d4.toInt()
        val typeShift = (typeMask xor SeedRegistry.current()).toShort()
        val typeCodes = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val codec = CharCodec.of(codePoint)
            // Here the shift is XORed with the position instead of added, so position 0 uses the
            // shift unchanged.
            typeCodes[typeLength] = codec.charOf(codec.codeOf(codePoint) - (typeShift.toInt() xor typeLength))
            typeLength++
        }
        parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
        val vaultSeed = SeedVault.current()
        val nameKey = (SeedHolder.current() xor (vaultSeed xor 0x5a65988c)).toShort()
        parameterTypes[1] = Class.forName(
            ClassNameDecoder.decode("", nameKey, ((0x738c7949 xor 0x738c36c9) xor SeedHolder.current()).toShort())
        )
        val handlerMask = (0x17b5d445 xor 0x6f442255) xor 0x78f1c75f
        // The three classes must match the target method's parameter list in order, or getMethod
        // throws NoSuchMethodException.
        parameterTypes[2] = Class.forName(TypeNameDecoder.decode("", (SeedStore.current() xor handlerMask).toShort()))

        val arguments = arrayOfNulls<Any>(3)
        arguments[0] = command
        arguments[1] = jsonObject
        // The callback's index is computed from a seed and masks. An index outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException, and an index of 0 or 1 overwrites an argument.
        arguments[SeedProvider.current() xor (0x0a73ca01 xor 0x3e57cfd8)] = callback

        val methodMask = (0x16f9f086 xor 0x7747d674) xor 0x61be6f8e
        // getMethod finds only public methods, including inherited ones.
        val dispatchMethod = dispatcherClass.getMethod(
            MethodNameDecoder.decode("", (SeedBank.current() xor methodMask).toShort()),
            *parameterTypes
        )
        try {
            // Setting isAccessible first turns off reflective access checks for the call.
            dispatchMethod.isAccessible = true
            dispatchMethod.invoke(actionDispatcher, *arguments)
        } catch (e: InvocationTargetException) {
            // This unwraps the reflective wrapper, so callers see the exception that the
            // dispatcher method itself threw.
            throw e.cause!!
        }

    }
}
