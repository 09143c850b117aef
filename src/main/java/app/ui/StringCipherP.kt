/*
 * Gathers static Android UI helpers: most inflate a layout and hand the root view to a
 * ViewBinders13 bind method, a few act as click handlers, and one turns a Volley request into an
 * OkHttp request. The inflate helpers with a parent argument pass the parent only for layout
 * parameters, then add the root to it themselves when asked. Several layout ids, and the reflected
 * class, parameter and method names and error messages, are computed at run time from constants,
 * RandomByte results and per-character StringCursor and CipherOperation loops. The request
 * converter copies the URL and headers, then picks a branch per Volley method. For the methods
 * that carry a body, that branch loads a static body-producing helper by reflection.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.android.volley.Request.Method as VolleyMethod
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.InvocationTargetException
import okhttp3.Request
import okhttp3.RequestBody

object ViewBinders19 {
    @JvmStatic
    fun inflateStandalone(inflater: LayoutInflater): LinearBinding {
        // Delegates with a null parent and no attaching, so the returned binding's root is
        // detached and the caller must place it in a hierarchy.
        return LayoutBinders3.inflateCard(inflater, null, false)
    }

    @JvmStatic
    fun inflateDetached(inflater: LayoutInflater): FrameLayoutBinding3 {
        // Same detached inflation as inflateStandalone, delegating to a different LayoutBinders3
        // helper and binding type.
        return LayoutBinders3.inflateItem(inflater, null, false)
    }

    @JvmStatic
    fun inflateStandaloneDefault(inflater: LayoutInflater): DualListBinding {
        // Detached inflation again; the caller owns adding the root anywhere.
        return LayoutBinders3.inflatePanel(inflater, null, false)
    }

    @JvmStatic
    fun inflateAttached(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FrameBinding2 {
        // The layout id is flags XOR keySeed, so it changes with whatever RandomByte5.nextInt()
        // returns.
        val keySeed = RandomByte5.nextInt()
        // (a and not b) or (b and not a) is the bitwise XOR of the two constants, written in
        // expanded form.
        val flags = (0x2fb6d630 and 0x649ed24b.inv()) or (0x649ed24b and 0x2fb6d630.inv())
        // Inflating with attachToRoot false still lets the container supply the root's layout
        // parameters, while attaching stays under this method's control.
        val root = layoutInflater.inflate(flags xor keySeed, container, false)
        if (attachToParent) {
            // When attachToParent is true the container must be non-null; a null container throws
            // NullPointerException here, after inflation has already happened.
            container!!.addView(root)
        }
        // The bind method turns the inflated root into the FrameBinding2 the caller receives.
        return ViewBinders13.bindFrameLayoutBinding2(root)
    }

    @JvmStatic
    fun inflateItem(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): PanelBinding {
        val keySeed = RandomByte6.nextInt()
        val layoutRes = (0xc2b5482 and 0x44b30cb2.inv()) or (0x44b30cb2 and 0xc2b5482.inv())
        // Same pattern as inflateAttached: the id comes from a RandomByte6 result XOR a folded
        // constant, the layout is inflated unattached, and it is attached manually only on
        // request.
        val view = inflater.inflate(keySeed xor layoutRes, parent, false)
        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true.
            parent!!.addView(view)
        }
        return ViewBinders13.bindPanelBinding(view)
    }

    @JvmStatic
    fun dismissDialog(kp: ConfirmationBottomSheet, view: View?) {
        // The view argument is ignored; the handler only dismisses the sheet.
        kp.dismiss()
    }

    @JvmStatic
    fun inflateCard(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ): WebPageBinding3 {
        // This layout id is a fixed XOR of three constants and needs no RandomByte result.
        val viewId = 0x657bb7d2 xor 0x438a9cfa xor 0x59fd2a15
        val view = inflater.inflate(viewId, container, false)
        if (attach) {
            container!!.addView(view)
        }
        return ViewBinders13.bindWebPageBinding3(view)
    }

    @JvmStatic
    fun inflateFragment(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): RefreshListBinding {
        // The layout id is the RandomByte6.nextInt() result XORed with a constant.
        val b = RandomByte6.nextInt() xor 0x4898592e
        val view = inflater.inflate(b, root, false)
        if (attach) {
            root!!.addView(view)
        }
        return ViewBinders13.bindRefreshListBinding(view)
    }

    @JvmStatic
    fun inflateDialogView(inflater: LayoutInflater): TagGroupBinding {
        return LayoutBinders3.inflateRow(inflater, null, false)
    }

    @JvmStatic
    @Throws(Throwable::class)
    fun toOkHttpRequest(request: com.android.volley.Request<*>, headers: Map<String, String>?): Request {
        val builder = Request.Builder()
        builder.url(request.url)
        // Volley's own headers are added first and the extra map second; addHeader appends rather
        // than replaces, so a name present in both is sent twice.
        for ((key, value) in request.headers) {
            builder.addHeader(key, value)
        }
        // A null headers map is allowed and adds nothing.
        if (headers != null) {
            for ((key, value) in headers) {
                builder.addHeader(key, value)
            }
        }
        // Request bodies come from helpers that are looked up by reflection.
        when (request.method) {
            // DEPRECATED_GET_OR_POST is sent as a POST whose body comes from a reflected helper.
            VolleyMethod.DEPRECATED_GET_OR_POST -> {
                val classSeed = RandomByte4.nextInt() xor (0x715897a xor 0x2f1e866)
                val classBase = (RandomByte2.nextInt() xor (0x51e381e9 xor 0xae1c796f.toInt())).toShort()
                val classStep = (RandomByte2.nextInt() xor classSeed).toShort()
                // The output array is sized from the encoded input's length, and
                // String(classCodes, 0, classLength) uses only the entries actually written.
                val classCodes = IntArray("".length)
                val classCursor = StringCursor("")
                var classLength = 0
                // Each character gets a CipherOperation, is masked, has a position key added and
                // is unmasked. Here the key is (2*classBase + i*classStep) XOR ShiftTable.VALUES[i
                // % size]: at i = 3 the step adds 3*classStep, and the shift entry wraps once i
                // reaches the table size.
                while (classCursor.hasNext()) {
                    val code = classCursor.nextChar()
                    val operation = CipherOperation.forIndex(code)
                    val masked = operation.mask(code)
                    val shift = ShiftTable.VALUES[classLength % ShiftTable.VALUES.size]
                    val key = (classBase + classBase + classLength * classStep) xor shift.toInt()
                    classCodes[classLength] = operation.unmask(key + masked)
                    classLength++
                }
                // Class.forName throws ClassNotFoundException if the rebuilt name does not
                // resolve; nothing here catches it, so it leaves the converter.
                val targetClass = Class.forName(String(classCodes, 0, classLength))
                val paramBase = (RandomByte6.nextInt() xor (0x524eab6e xor 0x656f946c xor 0x37215afe)).toShort()
                val paramCodes = IntArray("".length)
                val paramCursor = StringCursor("")
                var paramLength = 0
                while (paramCursor.hasNext()) {
                    val code = paramCursor.nextChar()
                    val operation = CipherOperation.forIndex(code)
                    val masked = operation.mask(code)
                    // The parameter-type key is paramBase plus the character's position, added to
                    // the masked value before unmasking.
                    paramCodes[paramLength] = operation.unmask(paramBase + paramLength + masked)
                    paramLength++
                }
                val paramType = Class.forName(String(paramCodes, 0, paramLength))
                val nameKey = RandomByte7.nextInt() xor 0x34c30443
                // getDeclaredMethod searches targetClass alone, including non-public members, for
                // one parameter of paramType; NoSuchMethodException propagates if no such method
                // exists.
                val body = targetClass.getDeclaredMethod(
                    DecodeBytes.decodeStringWithShift("", (RandomByte2.nextInt() xor nameKey).toShort()),
                    paramType,
                )
                val requestBody = try {
                    // isAccessible allows a non-public helper to be called; invoking with a null
                    // receiver requires the helper to be static.
                    body.isAccessible = true
                    // The result is cast to RequestBody, so a helper returning another type fails
                    // with ClassCastException.
                    body.invoke(null, request) as RequestBody
                } catch (e: InvocationTargetException) {
                    // Unwrapping rethrows the helper's own exception to the caller; if the wrapper
                    // carries no cause, the !! raises NullPointerException instead.
                    throw e.cause!!
                }
                builder.post(requestBody)
            }
            // GET and HEAD carry no body, so they use the builder's dedicated verbs.
            VolleyMethod.GET -> builder.get()
            VolleyMethod.POST -> {
                val classBase = (RandomByte7.nextInt() xor (0x604cd76 xor 0xf9fb7e0e.toInt())).toShort()
                val classCodes = IntArray("".length)
                val classCursor = StringCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val code = classCursor.nextChar()
                    val operation = CipherOperation.forIndex(code)
                    val masked = operation.mask(code)
                    // POST subtracts its key: each value is the masked code minus (3*classBase +
                    // i), so the offset grows by one per character.
                    val tripled = classBase + classBase + classBase
                    classCodes[classLength] = operation.unmask(masked - (tripled + classLength))
                    classLength++
                }
                val targetClass = Class.forName(String(classCodes, 0, classLength))
                val paramSeed = RandomByte.nextInt()
                // The parameter-type name comes from MessageDecode.decodeText, keyed by paramSeed
                // XOR a RandomByte8 result and constants.
                val paramType = Class.forName(
                    MessageDecode.decodeText(
                        "",
                        (RandomByte8.nextInt() xor (0x3c9f9340 xor 0x7606abbf xor paramSeed)).toShort(),
                    )
                )
                val nameKey = RandomByte6.nextInt() xor 0x37941940
                val body = targetClass.getDeclaredMethod(
                    MessageDecode2.decodeText("", (nameKey xor RandomByte6.nextInt()).toShort()),
                    paramType,
                )
                val requestBody = try {
                    body.isAccessible = true
                    body.invoke(null, request) as RequestBody
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Like DEPRECATED_GET_OR_POST, this ends in builder.post; the branches differ only
                // in how the helper's class, parameter type and name are rebuilt.
                builder.post(requestBody)
            }
            VolleyMethod.PUT -> {
                val classSeed = RandomByte4.nextInt() xor (0x34fb9046 xor 0xcee06c5b.toInt())
                val classBase = (RandomByte.nextInt() xor classSeed).toShort()
                val classCodes = IntArray("".length)
                val classCursor = StringCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val code = classCursor.nextChar()
                    val operation = CipherOperation.forIndex(code)
                    val masked = operation.mask(code)
                    // PUT keys each character with (i XOR classBase) added to the masked value, so
                    // the key follows bit flips of the position rather than steady steps.
                    classCodes[classLength] = operation.unmask((classLength xor classBase.toInt()) + masked)
                    classLength++
                }
                val targetClass = Class.forName(String(classCodes, 0, classLength))
                val paramBase = (RandomByte8.nextInt() xor (0x5d5e7b51 xor 0x5d5e2f64)).toShort()
                val paramCodes = IntArray("".length)
                val paramCursor = StringCursor("")
                var paramLength = 0
                while (paramCursor.hasNext()) {
                    val code = paramCursor.nextChar()
                    val operation = CipherOperation.forIndex(code)
                    val masked = operation.mask(code)
                    // This key is subtracted: the masked code minus (2*paramBase + i).
                    paramCodes[paramLength] = operation.unmask(masked - (paramBase + paramBase + paramLength))
                    paramLength++
                }
                val paramType = Class.forName(String(paramCodes, 0, paramLength))
                val nameSeed = RandomByte3.nextInt() xor (0xa061bb2 xor 0x6e79d065)
                val nameBase = (RandomByte4.nextInt() xor nameSeed).toShort()
                val nameCodes = IntArray("".length)
                val nameCursor = StringCursor("")
                var nameLength = 0
                while (nameCursor.hasNext()) {
                    val code = nameCursor.nextChar()
                    val operation = CipherOperation.forIndex(code)
                    val masked = operation.mask(code)
                    // The method name is rebuilt inline, adding 3*nameBase + i to the masked
                    // value.
                    nameCodes[nameLength] = operation.unmask(nameBase + nameBase + nameBase + nameLength + masked)
                    nameLength++
                }
                val body = targetClass.getDeclaredMethod(String(nameCodes, 0, nameLength), paramType)
                val requestBody = try {
                    body.isAccessible = true
                    body.invoke(null, request) as RequestBody
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The reflected body is sent with PUT.
                builder.put(requestBody)
            }
            VolleyMethod.DELETE -> {
                val classSeed = 0x7011df8d xor 0x61ea4d00
                // DELETE rebuilds its class name through Algorithm.decodeString and its method
                // name through DecodeRotated, while the parameter type uses an inline loop.
                val targetClass = Class.forName(
                    Algorithm.decodeString("", (RandomByte2.nextInt() xor (classSeed xor 0xee042731.toInt())).toShort())
                )
                val paramBase = (RandomByte8.nextInt() xor (0x213fa7f4 xor 0x62bc1617 xor 0x4383e144)).toShort()
                val paramStep = (RandomByte8.nextInt() xor (0x3a81e35f xor 0x516e04e1 xor 0x6beff012)).toShort()
                val paramCodes = IntArray("".length)
                val paramCursor = StringCursor("")
                var paramLength = 0
                while (paramCursor.hasNext()) {
                    val code = paramCursor.nextChar()
                    val operation = CipherOperation.forIndex(code)
                    val masked = operation.mask(code)
                    val shift = ShiftTable.VALUES[paramLength % ShiftTable.VALUES.size]
                    val key = paramLength * paramStep + paramBase
                    // The key (i*paramStep + paramBase) XOR the wrapped ShiftTable entry is
                    // subtracted from the masked code.
                    paramCodes[paramLength] = operation.unmask(masked - (key xor shift.toInt()))
                    paramLength++
                }
                val paramType = Class.forName(String(paramCodes, 0, paramLength))
                val body = targetClass.getDeclaredMethod(
                    DecodeRotated.decodeStringWithShift("", (RandomByte6.nextInt() xor (0x7e210e3f xor 0x7e215d8a)).toShort()),
                    paramType,
                )
                val requestBody = try {
                    body.isAccessible = true
                    body.invoke(null, request) as RequestBody
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // OkHttp's delete(body) sends the reflected body with the DELETE verb.
                builder.delete(requestBody)
            }
            VolleyMethod.HEAD -> builder.head()
            VolleyMethod.OPTIONS -> {
                val nameSeed = 0x7f6a5198 xor 0x4f9eed48 xor 0xcf0b393b.toInt()
                val stepSeed = RandomByte4.nextInt()
                val nameBase = (RandomByte4.nextInt() xor nameSeed).toShort()
                val nameStep = (RandomByte4.nextInt() xor (stepSeed xor 0x5e478d9)).toShort()
                val nameCodes = IntArray("".length)
                val nameCursor = StringCursor("")
                var nameLength = 0
                while (nameCursor.hasNext()) {
                    val code = nameCursor.nextChar()
                    val operation = CipherOperation.forIndex(code)
                    val masked = operation.mask(code)
                    // OPTIONS rebuilds its verb string inline, adding ((i*nameStep) XOR nameBase)
                    // to each masked code.
                    nameCodes[nameLength] = operation.unmask(((nameLength * nameStep) xor nameBase.toInt()) + masked)
                    nameLength++
                }
                // The verb is passed with a null body; OkHttp's method() throws
                // IllegalArgumentException if the verb is one it requires a body for.
                builder.method(String(nameCodes, 0, nameLength), null)
            }
            VolleyMethod.TRACE -> {
                val baseSeed = 0x51da8b xor 0x51eac4
                val shiftSeed = 0xff3d9fd xor 0xff3ab86
                val nameBase = (RandomByte3.nextInt() xor baseSeed).toShort()
                val nameShift = (RandomByte3.nextInt() xor shiftSeed).toShort()
                val nameCodes = IntArray("".length)
                val nameCursor = StringCursor("")
                var nameLength = 0
                while (nameCursor.hasNext()) {
                    val code = nameCursor.nextChar()
                    val operation = CipherOperation.forIndex(code)
                    val masked = operation.mask(code)
                    // TRACE adds nameBase + i - nameShift to each masked code.
                    nameCodes[nameLength] = operation.unmask(nameBase + nameLength + masked - nameShift)
                    nameLength++
                }
                // The TRACE branch likewise sends its rebuilt verb without a body.
                builder.method(String(nameCodes, 0, nameLength), null)
            }
            VolleyMethod.PATCH -> {
                val baseSeed = 0x241733da xor 0x2fdc3db1 xor 0xf434fbee.toInt()
                val shiftSeed = RandomByte5.nextInt() xor (0x61a1521d xor 0xaa7ae4ff.toInt())
                val classBase = (RandomByte4.nextInt() xor baseSeed).toShort()
                val classShift = (RandomByte4.nextInt() xor shiftSeed).toShort()
                val classCodes = IntArray("".length)
                val classCursor = StringCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val code = classCursor.nextChar()
                    val operation = CipherOperation.forIndex(code)
                    // PATCH adds classBase + i + classShift to the masked code in a single
                    // expression.
                    classCodes[classLength] = operation.unmask(classBase + classLength + operation.mask(code) + classShift)
                    classLength++
                }
                val targetClass = Class.forName(String(classCodes, 0, classLength))
                val paramSeed = RandomByte5.nextInt() xor (0x7d848b81 xor 0x49a0c5c2)
                val paramShiftSeed = 0x4be85fc xor 0x3725bdaa
                // The parameter type is rebuilt by this object's own decodeString, using two keys
                // derived from RandomByte5 results.
                val paramType = Class.forName(
                    decodeString(
                        "",
                        (RandomByte5.nextInt() xor paramSeed).toShort(),
                        (RandomByte5.nextInt() xor (paramShiftSeed xor 0x339b30d6)).toShort(),
                    )
                )
                val nameKey = 0x585c3e3d xor 0x585c4e91
                val nameShift = RandomByte8.nextInt() xor 0x783e24d7
                val body = targetClass.getDeclaredMethod(
                    DualKeyDecoder.decode(
                        "",
                        (RandomByte6.nextInt() xor nameKey).toShort(),
                        (RandomByte6.nextInt() xor nameShift).toShort(),
                    ),
                    paramType,
                )
                val patchBody = try {
                    body.isAccessible = true
                    body.invoke(null, request) as RequestBody
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The reflected body is sent with PATCH.
                builder.patch(patchBody)
            }
            else -> {
                // Any other method code ends the conversion with IllegalStateException, whose
                // message PairKeyDecoder rebuilds; no request is built.
                val firstSeed = RandomByte8.nextInt() xor (0x2cc356c7 xor 0x54fd4a07)
                val secondSeed = 0x5508244f xor 0xd13ca5
                val message = PairKeyDecoder.decode(
                    "",
                    (RandomByte5.nextInt() xor firstSeed).toShort(),
                    (RandomByte5.nextInt() xor (secondSeed xor 0x55d936d4)).toShort(),
                )
                throw IllegalStateException(message)
            }
        }
        // Reached only after a non-throwing branch has set the verb and, where needed, the body.
        return builder.build()
    }

    @JvmStatic
    fun inflateHeader(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageTitleBinding {
        // Fixed-constant layout id; with attachToParent true the parent must be non-null.
        val view = inflater.inflate(0x4d32614b xor 0x43c0e8d5 xor 0x71fe880e, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return ViewBinders13.bindImageTitleBinding(view)
    }

    @JvmStatic
    fun inflateSheet(inflater: LayoutInflater): ListItemBinding {
        return LayoutBinders3.inflateDialog(inflater, null, false)
    }

    @JvmStatic
    fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListScreenBinding2 {
        // The layout id depends on the RandomByte7.nextInt() result XOR a constant.
        val b = RandomByte7.nextInt() xor 0xb430ea70.toInt()
        val view = inflater.inflate(b, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return ViewBinders13.bindListScreenBinding2(view)
    }

    @JvmStatic
    fun inflateFooter(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): CardItemBinding10 {
        // The layout id is a fixed XOR of three constants; the attach rule matches the other
        // inflate helpers.
        val layoutRes = 0x27733eea xor 0x4892d426 xor 0x10edebb2
        val view = layoutInflater.inflate(layoutRes, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(view)
        }
        return ViewBinders13.bindCardItemBinding10(view)
    }

    @JvmStatic
    fun onSaveClick(bg: VipRightsDialog, view: View?) {
        // Opens widget settings through BroadcastListener, then logs the dialog input's text as an
        // analytics event, reading it before dismiss() runs.
        BroadcastListener.instance().openWidgetSettings()
        Analytics.AnalyticsTracker.tracker().logEvent(bg.binding.input.text.toString())
        bg.dismiss()
    }

    @JvmStatic
    fun inflateToolbar(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScreenBinding {
        // Fixed-constant layout id; a null parent with attachToParent true throws when attaching.
        val layoutRes = 0x3d7ff7f8 xor 0x7a6e08d3 xor 0x381dff0e
        val root = inflater.inflate(layoutRes, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        return ViewBinders13.bindScreenBinding(root)
    }

    /**
     * Binds twelve children of a LinearLayout root, in a fixed order, into one
     * ToolbarListBinding2, or fails naming the first child not found.
     */
    @JvmStatic
    fun bindChildViews(view: View): ToolbarListBinding2 {
        // Holds the id of the view looked up last, which names the missing one on failure.
        var id = RandomByte.nextInt() xor (0x1c40ff18 xor 0x29d0f6b6)
        // Each null lookup returns from the lookup label and skips the rest; id is reassigned
        // before every lookup, so on exit it holds exactly the id that failed.
        run lookup@{
            val button = ViewBindings.findChildViewById<Button>(view, id) ?: return@lookup
            id = RandomByte6.nextInt() xor (0x658a23f1 xor 0x2d177ae9)
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@lookup
            id = 0x7bc68b5c xor 0x54006a5 xor 0x18f8faa
            val firstImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = RandomByte7.nextInt() xor 0xb435e8e2.toInt()
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
            id = RandomByte4.nextInt() xor 0x8512f443.toInt()
            val itemsLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@lookup
            id = RandomByte3.nextInt() xor 0xe4890a74.toInt()
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@lookup
            id = 0x12b506f1 xor 0x6dbc02dc
            val secondProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@lookup
            id = RandomByte3.nextInt() xor 0xe4890a2b.toInt()
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@lookup
            id = 0xd00a635 xor 0x44fa8d0b xor 0x36f32e5e
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id) ?: return@lookup
            id = RandomByte5.nextInt() xor (0x6d47892a xor 0x266a8af0)
            val firstText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = 0x19a1902b xor 0x66a896a2
            val secondText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            id = 0x38e4408 xor 0xfe234eb xor 0x73657616
            val thirdText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
            // Success returns from bindChildViews directly; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return ToolbarListBinding2(view as LinearLayout, button, contentLayout, firstImage, secondImage, itemsLayout, progressBar, secondProgressBar, recyclerView, toolbar, firstText, secondText, thirdText)
        }
        // getResourceName throws Resources.NotFoundException if the failed id is not a resource
        // these resources know.
        val resourceName = view.resources.getResourceName(id)
        // The message is a rebuilt prefix followed by the missing view's resource name.
        throw NullPointerException(
            SingleKeyDecoder.decode("", (RandomByte5.nextInt() xor (0x3a0d010e xor 0x3a0d5483)).toShort()) + resourceName
        )
    }

    @JvmStatic
    fun scrollToTabPosition(listView: RecyclerView, tab: TabLayout.Tab, offset: Int) {
        val layoutManager = listView.layoutManager
        // Only a LinearLayoutManager offers scrollToPositionWithOffset; any other layout manager,
        // or none, leaves the list unscrolled.
        if (layoutManager is LinearLayoutManager) {
            // The offset is negated: with offset 40, the tab's item starts 40 pixels before the
            // list's start padding, so it is scrolled partly past the top.
            layoutManager.scrollToPositionWithOffset(tab.position, -offset)
        }
    }

    @JvmStatic
    fun createWithFrame(value: Long): ImageRequestOptions {
        // Creates a new ImageRequestOptions and applies frame(value) to it.
        return ImageRequestOptions().frame(value)
    }

    @JvmStatic
    fun xorInts(first: Int, second: Int): Int {
        return first xor second
    }

    /**
     * Rebuilds a string character by character from two keys; decode and valueOf expose the same
     * computation.
     */
    @JvmStatic
    fun decodeString(encoded: String, firstKey: Short, secondKey: Short): String {
        val result = IntArray(encoded.length)
        val reader = StringCursor(encoded)
        var idx = 0
        while (reader.hasNext()) {
            val char = reader.nextChar()
            val strategy = CipherOperation.forIndex(char)
            // Each output is unmask(mask(c) - (firstKey + i) + secondKey). With firstKey 10 and
            // secondKey 3, index 2 is shifted by -(10 + 2) + 3 = -9 before unmasking, and each
            // later index shifts one further down.
            result[idx] = strategy.unmask(strategy.mask(char) - (firstKey + idx) + secondKey)
            idx++
        }
        // Only the idx entries written are used, so the result's length matches the number of
        // characters the cursor produced.
        return String(result, 0, idx)
    }

    // Reads the bytes at offsets 0, 4, 8 and 12 from the index into the key table.
    @JvmStatic
    fun buildKeyTable(index: Int): IntArray {
        val bytes = LayoutBindings2.byteTable()
        // The length comes from RandomByte4.nextInt() XOR a constant. It must cover slot 1 and
        // both computed slots, or the stores below throw ArrayIndexOutOfBoundsException.
        val keyTable = IntArray(RandomByte4.nextInt() xor 0xfa1bf72f.toInt())

        // index + 12 must lie inside the byte table; a negative or too-large index throws before
        // any table is returned.
        keyTable[0] = ViewBinders9.unsignedByte(bytes[index])
        keyTable[1] = ViewBinders9.unsignedByte(bytes[index + 4])

        val third = ViewBinders9.unsignedByte(bytes[index + 8])
        // The slots for the third and fourth bytes are computed from RandomByte results instead of
        // written as literals; with index 5 the four reads come from offsets 5, 9, 13 and 17.
        keyTable[RandomByte4.nextInt() xor (0x12e8f1b9 xor 0xe8f30690.toInt())] = third
        val fourth = ViewBinders9.unsignedByte(bytes[index + 12])
        keyTable[RandomByte8.nextInt() xor (0x21a5f214 xor 0x599b8579)] = fourth

        return keyTable
    }

    @JvmStatic
    fun decode(text: String, key1: Short, key2: Short): String = ViewBinders19.decodeString(text, key1, key2)

    @JvmStatic
    fun valueOf(text: String, key1: Short, key2: Short): String = ViewBinders19.decodeString(text, key1, key2)
}
