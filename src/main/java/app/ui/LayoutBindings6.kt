/*
 * Inflates layouts and binds their child views into typed holder objects, and also holds a dialog
 * dismiss hook, a Glide accessor and a stream helper. Inflate methods inflate a layout without
 * attaching it, add the root to the parent themselves when asked, and then hand the root to a
 * separate bind routine that builds the holder. Bind methods look up children one at a time by id.
 * On the first child not found, they throw a NullPointerException whose message ends with that
 * child's resource name. Several layout and view ids are computed at run time by XOR-ing a value
 * returned by a seed-style function with a constant, so those methods depend on the values those
 * functions return.
 */
package app.ui

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import app.ui.RandomSource2 as IdKey
import app.ui.MersenneTwister as ResourceKey
import com.garvario.mymobione.R

/**
 * A singleton with no fields of its own, so none of its functions keep state between calls.
 */
object LayoutBindings6 {
    /**
     * Passes a null parent and false for attach; which layout is inflated and how it is bound is
     * decided inside BindingInflater.
     */
    fun inflateBinding6(inflater: LayoutInflater): ConstraintRootBinding4 = BindingInflater.inflateInto(inflater, null, false)

    /**
     * Same shape as the other single-argument inflaters: no parent and no attach are forwarded to
     * BindingInflater.
     */
    fun inflateBinding2(inflater: LayoutInflater): TwoTextBinding2 = BindingInflater.inflateBinding(inflater, null, false)

    fun inflateBinding7(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): LabelBinding2 {
        // The layout id is RandomSource4.nextInt() XOR a constant, so a different return value
        // gives a different or unknown layout id; passing group with attachToRoot false still lets
        // LayoutInflater build the root's layout params from group.
        val inflate = inflater.inflate(RandomSource4.nextInt() xor 0x2569d3f6, group, false)
        // Attaching by hand rather than passing true to inflate keeps the inflated root as the
        // value to bind, since inflate with attach true returns the parent instead; with
        // attachToParent true, a null group throws NullPointerException at group!!.
        if (attachToParent) {
            group!!.addView(inflate)
        }
        // The bind routine receives the new root whether it was attached or not.
        return ViewBindingFactory3.bindSimpleLayout(inflate)
    }

    /**
     * The view must be a NestedScrollView; any other type fails the cast with ClassCastException.
     */
    fun bindNestedScrollView(view: View?): ScrollRootBinding {
        if (view != null) {
            return ScrollRootBinding(view as NestedScrollView)
        }
        // A null view ends here; the message comes from decodeString with two 16-bit values, each
        // the low half of NativeSeedHolder.intSeed() XOR a constant.
        throw NullPointerException(ViewBindingFactory6.decodeString("",
            (NativeSeedHolder.intSeed() xor 0xffffbedb.toInt()).toShort(),
            (NativeSeedHolder.intSeed() xor 0xffffca48.toInt()).toShort()))
    }

    fun inflateBinding5(inflater: LayoutInflater): ImageFilterItemBinding = BindingInflater.inflateChild(inflater, null, false)

    fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ListBinding3 {
        // The layout id is computed from RandomSource3.nextInt3() at call time; group only
        // supplies layout params here because attach is false.
        val inflate = inflater.inflate(RandomSource3.nextInt3() xor 0x48985964, group, false)
        // With attachToParent true and a null group, group!! throws before any binding happens.
        if (attachToParent) {
            group!!.addView(inflate)
        }
        return ViewBindingFactory3.bindRecyclerLayout(inflate)
    }

    fun inflateBinding(inflater: LayoutInflater): ThreeLabelBinding = BindingInflater.inflateAttached(inflater, null, false)

    /**
     * Same inflate-then-optionally-attach pattern as the other three-argument inflaters, ending in
     * bindDetailLayout.
     */
    fun inflateBinding2(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): ItemBinding3 {
        // The layout id is the XOR of SeedGenerator.intSeed() with a constant; toInt() keeps the
        // constant's full 32-bit pattern even though it exceeds Int.MAX_VALUE.
        val inflate = inflater.inflate(
            SeedGenerator.intSeed() xor 0xe48c0fb2.toInt(),
            group,
            false
        )
        if (attachToParent) {
            group!!.addView(inflate)
        }
        return ViewBindingFactory3.bindDetailLayout(inflate)
    }

    fun inflateBinding3(inflater: LayoutInflater): CardInfoBinding = BindingInflater.inflateWithParent(inflater, null, false)

    fun bindPagerLayout(view: View): PagerBinding {
        // id is reassigned just before each lookup, so when a lookup fails it still holds the id
        // of the missing child, and the error message can name it.
        var id = 0x7f090528
        // The first child is kept as a plain View; only its presence is checked.
        val indicator = ViewBindings.findChildViewById<View>(view, id)
        if (indicator != null) {
            id = 0x7f09052f
            val tabs = ViewBindings.findChildViewById<PagerTabView>(view, id)
            if (tabs != null) {
                id = 0x7f0907df
                val pager = ViewBindings.findChildViewById<ViewPager>(view, id)
                if (pager != null) {
                    // All three children were found; the root is cast to ConstraintLayout, which
                    // throws ClassCastException for any other root type.
                    return PagerBinding(view as ConstraintLayout, indicator, tabs, pager)
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName throws
        // Resources.NotFoundException if id is not a known resource, and that exception would then
        // replace the NullPointerException.
        val resourceName = view.resources.getResourceName(id)
        val seed = RandomSource4.nextInt()
        // The message prefix comes from MessageDecoder with a 16-bit key built from
        // ResourceKey.value() and the seed, and the missing child's resource name is appended to
        // it.
        throw NullPointerException(MessageDecoder.decode("",
            (ResourceKey.value() xor (seed xor 0x5a65fdc7)).toShort()).plus(resourceName))
    }

    /**
     * Delegates to BindingInflater with no parent and no attach, like the other single-argument
     * inflaters.
     */
    fun inflateBinding4(inflater: LayoutInflater): ActionPanelBinding = BindingInflater.inflateFlagged(inflater, null, false)

    fun bindButtonLayout(view: View): ButtonPairBinding {
        // The ids of the two buttons are computed at run time, while the label and divider ids are
        // fixed constants; the order of the checks decides which id is reported when several
        // children are absent.
        var id = SeedGenerator.intSeed() xor 0xe4890ec5.toInt()
        val firstButton = ViewBindings.findChildViewById<Button>(view, id)
        if (firstButton != null) {
            id = RandomSource.getSeedInt() xor 0x8512f7b0.toInt()
            val secondButton = ViewBindings.findChildViewById<Button>(view, id)
            if (secondButton != null) {
                id = 0x7f09072f
                val label = ViewBindings.findChildViewById<TextView>(view, id)
                if (label != null) {
                    id = 0x7f090792
                    val divider = ViewBindings.findChildViewById<View>(view, id)
                    if (divider != null) {
                        // The root must be a LinearLayout; the four children are passed in the
                        // order they were looked up.
                        return ButtonPairBinding(view as LinearLayout, firstButton, secondButton, label, divider)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val seed = NativeSeedHolder.intSeed()
        // toShort() keeps only the low 16 bits of each key, so 0x12345 becomes 0x2345.
        val first = RandomSource3.nextInt3() xor 0x1812
        throw NullPointerException(TextDecoder.decode("", first.toShort(),
            (RandomSource3.nextInt3() xor (seed xor 0xcb3cb21a.toInt())).toShort()).plus(resourceName))
    }

    fun onDialogDismiss(dialog: CouponDialog2, dialogInterface: DialogInterface?) {
        // A dismiss with no button recorded counts as leaving without a choice, so the
        // no-selection listener fires before the general dismiss listener.
        if (dialog.clickedButton == CouponDialog2.ClickedButton.NONE) {
            // The subtitle text view is passed in place of a clicked view; the safe call skips a
            // listener that is not set.
            dialog.noSelectionListener?.onClick(dialog.binding.subtitleText as View)
        }
        // Runs on every dismiss, whatever button was clicked, and passes dialogInterface through
        // even when it is null.
        dialog.dismissListener?.onDismiss(dialogInterface)
    }

    /**
     * Six children are looked up in turn: two images, then four text views, with ids that are
     * partly computed and partly fixed.
     */
    fun bindImageLayout(view: View): CardItemBinding6 {
        var id = ResourceKey.value() xor 0x7377507
        val firstImage = ViewBindings.findChildViewById<ImageView>(view, id)
        if (firstImage != null) {
            id = RandomSource3.nextInt3() xor 0x489d5ba3
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, id)
            if (secondImage != null) {
                id = 0x7f09064a
                val firstText = ViewBindings.findChildViewById<TextView>(view, id)
                if (firstText != null) {
                    id = RandomSource4.nextInt() xor 0x256cd46a
                    val secondText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (secondText != null) {
                        id = ResourceKey.value() xor 0x737713c
                        val thirdText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (thirdText != null) {
                            id = 0x7f090662
                            val fourthText = ViewBindings.findChildViewById<TextView>(view, id)
                            if (fourthText != null) {
                                // The root is cast to ConstraintLayout only after every child was
                                // found.
                                return CardItemBinding6(view as ConstraintLayout, firstImage, secondImage, firstText, secondText, thirdText, fourthText)
                            }
                        }
                    }
                }
            }
        }
        // From here the message is built from an empty source string with 16-bit keys derived from
        // three seed functions, then the missing child's name is appended.
        val resourceName = view.resources.getResourceName(id)
        val base = RandomSource.getSeedInt() xor 0xfa1b9813.toInt()
        val step = SeedGenerator.intSeed() xor 0x9b800fa8.toInt()
        // toShort().toInt() keeps the low 16 bits and sign-extends them: a low half of 0x8000
        // becomes -32768, while 0x7fff stays 32767.
        val offset = (base xor ResourceKey.value()).toShort().toInt()
        val factor = (ResourceKey.value() xor step).toShort().toInt()
        // Decodes the obfuscated message text
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        // For each character, CipherOperation.forIndex picks an operation, mask turns the
        // character into a code, and unmask turns the adjusted code into a code point stored in
        // codes.
        while (cursor.hasNext()) {
            val next = cursor.nextChar()
            val operation = CipherOperation.forIndex(next)
            val code = operation.mask(next)
            // Multiplication binds tighter than the infix xor, so the adjustment is (count *
            // factor) xor offset, then plus code; with factor 3 and offset 5, position 2 adds (6
            // xor 5) = 3.
            codes[count] = operation.unmask((count * factor xor offset) + code)
            count++
        }
        // String(codes, 0, count) reads the first count entries as Unicode code points; the
        // resource name of the missing child follows.
        throw NullPointerException(String(codes, 0, count).plus(resourceName))
    }

    /**
     * Seven children are checked in a fixed order before the holder is built; the root is expected
     * to be a CardRootLayout.
     */
    fun bindShapeableLayout(view: View): ListItemBinding6 {
        var id = IdKey.value() xor 0x4b2d07da
        val image = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
        if (image != null) {
            id = NativeSeedHolder.intSeed() xor 0xb435e9fa.toInt()
            val container = ViewBindings.findChildViewById<RelativeLayout>(view, id)
            if (container != null) {
                id = 0x7f0905c0
                val firstText = ViewBindings.findChildViewById<TextView>(view, id)
                if (firstText != null) {
                    id = 0x7f0906db
                    val secondText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (secondText != null) {
                        id = 0x7f0906de
                        val thirdText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (thirdText != null) {
                            id = 0x7f0906ed
                            val fourthText = ViewBindings.findChildViewById<TextView>(view, id)
                            if (fourthText != null) {
                                id = SeedGenerator.intSeed() xor 0xe489094a.toInt()
                                val fifthText = ViewBindings.findChildViewById<TextView>(view, id)
                                if (fifthText != null) {
                                    // Cast to CardRootLayout throws ClassCastException if the root
                                    // is another type.
                                    return ListItemBinding6(view as CardRootLayout, image, container, firstText, secondText, thirdText, fourthText, fifthText)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val seed = NativeSeedHolder.intSeed() xor 0xcb3ca12b.toInt()
        // The 16-bit offset mixes IdKey.value() with a seed-derived value, with the same
        // truncation and sign extension as the other bind methods.
        val offset = (IdKey.value() xor seed).toShort().toInt()
        // Decodes the obfuscated message text
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val next = cursor.nextChar()
            val operation = CipherOperation.forIndex(next)
            val code = operation.mask(next)
            // The subtracted amount grows by one per position: with offset 10, position 0
            // subtracts 10 and position 3 subtracts 13 from the masked code.
            codes[count] = operation.unmask(code - (offset + count))
            count++
        }
        throw NullPointerException(String(codes, 0, count).plus(resourceName))
    }

    fun inflateBinding6(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ChannelPanelBinding {
        // The layout id is ResourceKey.value() XOR a constant; attaching follows the same manual
        // addView step as the other inflaters.
        val inflate = inflater.inflate(ResourceKey.value() xor 0x732763f, group, false)
        if (attachToParent) {
            group!!.addView(inflate)
        }
        return ViewBindingFactory3.bindMultiFrameLayout(inflate)
    }

    fun inflateBinding3(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FormBinding {
        // The layout id is a fixed constant; the rest follows the shared inflate, optionally
        // attach, then bind sequence.
        val inflate = inflater.inflate(0x7f0c0086, group, false)
        if (attachToParent) {
            group!!.addView(inflate)
        }
        return ViewBindingFactory3.bindFormLayout(inflate)
    }

    fun inflateBinding5(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): OverlayDetailBinding {
        // A fixed layout id again, bound by bindStatusLayout after the optional manual attach.
        val inflate = inflater.inflate(0x7f0c00df, group, false)
        if (attachToParent) {
            group!!.addView(inflate)
        }
        return ViewBindingFactory3.bindStatusLayout(inflate)
    }

    /**
     * Ten children are looked up; two of them are included layouts that are turned into nested
     * bindings as soon as they are found.
     */
    fun bindFrameLayout(view: View): PanelBinding3 {
        var id = 0x7f0901c1
        val firstFrame = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (firstFrame != null) {
            id = SeedGenerator.intSeed() xor 0xe4890d54.toInt()
            val secondFrame = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (secondFrame != null) {
                id = RandomSource.getSeedInt() xor 0x8512f435.toInt()
                val linear = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (linear != null) {
                    id = 0x7f09045b
                    val epgView = ViewBindings.findChildViewById<View>(view, id)
                    if (epgView != null) {
                        // The found child goes straight to ViewBinders13.bindEpgBinding, and the
                        // holder stores the resulting nested binding rather than the raw view.
                        val epgBinding = ViewBinders13.bindEpgBinding(epgView)
                        id = 0x7f090463
                        val relative = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                        if (relative != null) {
                            id = 0x7f09048d
                            val scroll = ViewBindings.findChildViewById<ScrollView>(view, id)
                            if (scroll != null) {
                                id = 0x7f09050e
                                val statusView = ViewBindings.findChildViewById<StatusView>(view, id)
                                if (statusView != null) {
                                    id = 0x7f090566
                                    val includedView = ViewBindings.findChildViewById<View>(view, id)
                                    if (includedView != null) {
                                        // As with the first included layout,
                                        // ViewBinders6.bindRelative builds a nested binding before
                                        // the search moves on to the text views.
                                        val includedBinding = ViewBinders6.bindRelative(includedView)
                                        id = 0x7f090607
                                        val firstText = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (firstText != null) {
                                            id = 0x7f090630
                                            val secondText = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (secondText != null) {
                                                // The root must be a RelativeLayout; the arguments
                                                // follow the lookup order, with nested bindings
                                                // standing in for the two included views.
                                                return PanelBinding3(view as RelativeLayout, firstFrame, secondFrame, linear, epgBinding, relative, scroll, statusView, includedBinding, firstText, secondText)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val first = SeedGenerator.intSeed()
        val second = SeedGenerator.intSeed()
        val offset = (second xor 0x6b40).toShort().toInt()
        // factor XORs a second SeedGenerator.intSeed() call with the first one and a constant,
        // then truncates to 16 bits with sign extension.
        val factor = (SeedGenerator.intSeed() xor (first xor 0x9b803a04.toInt())).toShort().toInt()
        // Decodes the obfuscated message text
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val next = cursor.nextChar()
            val operation = CipherOperation.forIndex(next)
            val code = operation.mask(next)
            val keys = ShortLookup.table
            // Keys cycle through ShortLookup.table by position, so with a 4-entry table position 5
            // uses index 1; an empty table would make % throw ArithmeticException.
            val key = keys[count % keys.size]
            val mixed = count * factor + offset
            // The subtracted amount is key XOR (count * factor + offset): with factor 2, offset 1
            // and key 4, position 3 subtracts 4 xor 7 = 3.
            codes[count] = operation.unmask(code - (key.toInt() xor mixed))
            count++
        }
        throw NullPointerException(String(codes, 0, count).plus(resourceName))
    }

    /**
     * Glide.with ties the returned request manager to the activity's lifecycle; the cast throws
     * ClassCastException unless the manager Glide returns is an ImageRequests.
     */
    fun imageRequests(activity: FragmentActivity): ImageRequests = Glide.with(activity) as ImageRequests

    @JvmStatic
    fun inflateBinding4(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): MainLayoutBinding2 {
        val inflate = inflater.inflate(
            0x7f0c00b4,
            group,
            false
        )
        if (attachToParent) {
            group!!.addView(inflate)
        }
        return ViewBindingFactory3.bindPlayerLayout(inflate)
    }

    /**
     * Twenty-four children are checked in order before the holder is built, and the first missing
     * one is reported.
     */
    fun bindConstraintLayout(view: View): PageLayoutBinding {
        // Fixed and computed ids are mixed throughout, and the lookup order decides which child is
        // named when more than one is absent.
        var id = 0x7f09009e
        val actionButton = ViewBindings.findChildViewById<Button>(view, id)
        if (actionButton != null) {
            id = 0x7f090110
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (contentLayout != null) {
                id = 0x7f090174
                val statusView = ViewBindings.findChildViewById<StatusView>(view, id)
                if (statusView != null) {
                    id = RandomSource3.nextInt3() xor 0x489d5875
                    val frame = ViewBindings.findChildViewById<FrameLayout>(view, id)
                    if (frame != null) {
                        id = 0x7f0902b0
                        val image = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (image != null) {
                            id = RandomSource3.nextInt3() xor 0x489d5b17
                            val firstRow = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (firstRow != null) {
                                id = ResourceKey.value() xor 0x73774eb
                                val secondRow = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (secondRow != null) {
                                    id = RandomSource.getSeedInt() xor 0x8512f4ad.toInt()
                                    val thirdRow = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                    if (thirdRow != null) {
                                        id = 0x7f090387
                                        val fourthRow = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                        if (fourthRow != null) {
                                            id = 0x7f090388
                                            val fifthRow = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                            if (fifthRow != null) {
                                                id = RandomSource4.nextInt() xor 0x256cd677
                                                val list = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                                if (list != null) {
                                                    id = NativeSeedHolder.intSeed() xor 0xb435ef98.toInt()
                                                    // OverScrollView is a custom type, so a child with
                                                    // this id that is a different class fails the cast
                                                    // inside findChildViewById.
                                                    val panel = ViewBindings.findChildViewById<OverScrollView>(view, id)
                                                    if (panel != null) {
                                                        id = 0x7f090733
                                                        val firstText = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (firstText != null) {
                                                            id = IdKey.value() xor 0x4b2d02ef
                                                            val secondText = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (secondText != null) {
                                                                id = 0x7f090735
                                                                val thirdText = ViewBindings.findChildViewById<TextView>(view, id)
                                                                if (thirdText != null) {
                                                                    id = 0x7f090736
                                                                    val fourthText = ViewBindings.findChildViewById<TextView>(view, id)
                                                                    if (fourthText != null) {
                                                                        id = 0x7f090737
                                                                        val fifthText = ViewBindings.findChildViewById<TextView>(view, id)
                                                                        if (fifthText != null) {
                                                                            id = 0x7f090738
                                                                            val sixthText = ViewBindings.findChildViewById<TextView>(view, id)
                                                                            if (sixthText != null) {
                                                                                id = 0x7f090739
                                                                                val seventhText = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                if (seventhText != null) {
                                                                                    id = IdKey.value() xor 0x4b2d02e1
                                                                                    val eighthText = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                    if (eighthText != null) {
                                                                                        id = 0x7f09075c
                                                                                        val ninthText = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                        if (ninthText != null) {
                                                                                            id = 0x7f09078f
                                                                                            val firstView = ViewBindings.findChildViewById<View>(view, id)
                                                                                            if (firstView != null) {
                                                                                                id = IdKey.value() xor 0x4b2d024b
                                                                                                val secondView = ViewBindings.findChildViewById<View>(view, id)
                                                                                                if (secondView != null) {
                                                                                                    id = IdKey.value() xor 0x4b2d024a
                                                                                                    val thirdView = ViewBindings.findChildViewById<View>(view, id)
                                                                                                    if (thirdView != null) {
                                                                                                        // The root must be a ConstraintLayout; the remaining
                                                                                                        // arguments follow the lookup order exactly.
                                                                                                        return PageLayoutBinding(
                                                                                                            view as ConstraintLayout, actionButton, contentLayout, statusView,
                                                                                                            frame, image, firstRow, secondRow,
                                                                                                            thirdRow, fourthRow, fifthRow, list, panel,
                                                                                                            firstText, secondText, thirdText, fourthText, fifthText,
                                                                                                            sixthText, seventhText, eighthText, ninthText, firstView,
                                                                                                            secondView, thirdView
                                                                                                        )
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val seed = IdKey.value() xor 0x3424362c
        // offset and step are both 16-bit sign-extended values built from CipherKey.value(), with
        // step also mixing in IdKey.value().
        val offset = (CipherKey.value() xor 0x45ba).toShort().toInt()
        val step = (CipherKey.value() xor seed).toShort().toInt()
        // Decodes the obfuscated message text
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val next = cursor.nextChar()
            val operation = CipherOperation.forIndex(next)
            val code = operation.mask(next)
            // Each position adds offset + count + step to the masked code: with offset 2 and step
            // 5, position 4 adds 11.
            codes[count] = operation.unmask((offset + count) + code + step)
            count++
        }
        throw NullPointerException(String(codes, 0, count).plus(resourceName))
    }

    // Reads until length bytes are filled; throws EOFException at end of stream, and a read failure goes to the caller.
    @Throws(IOException::class)
    fun readFully(inputStream: InputStream, buffer: ByteArray, length: Int) {
        // offset counts the bytes stored so far and is also where the next read writes.
        var offset = 0
        // A length of zero or less returns at once without reading.
        while (offset < length) {
            // read may return fewer bytes than asked for, and asking only for length - offset
            // never writes past length; with length 10 and reads of 4 then 6, the loop ends after
            // two calls.
            val read = inputStream.read(buffer, offset, length - offset)
            // -1 means the stream ended before length bytes arrived; bytes already read stay in
            // buffer.
            if (read == -1) {
                throw EOFException()
            }
            offset += read
        }
    }

    @JvmStatic
    fun inflateFooter(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FooterBinding =
        LayoutBindings5.inflateFooter(inflater, parent, attach)

    @JvmStatic
    fun inflateHeader(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): HeaderBinding {
        // R.layout.header is inflated with the parent used only for layout params, then attached
        // by hand if requested.
        val root = inflater.inflate(R.layout.header, parent, false)
        // With attach true and a null parent, parent!! throws NullPointerException before binding.
        if (attach) {
            parent!!.addView(root)
        }
        // BindingFactory8.bindHeaderBinding builds the holder from the root whether it was
        // attached or not.
        return BindingFactory8.bindHeaderBinding(root)
    }

    @JvmStatic
    fun inflateMenu(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): MenuBinding {
        // Uses the same manual-attach pattern as inflateHeader with R.layout.menu.
        val root = inflater.inflate(R.layout.menu, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        // MenuBinding is built straight from the root, with no child lookups in this method.
        return MenuBinding(root)
    }

    /**
     * Delegates entirely to LayoutBinders10.inflateSection, passing parent and attach through
     * unchanged.
     */
    @JvmStatic
    fun inflateSection(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SectionBinding =
        LayoutBinders10.inflateSection(inflater, parent, attach)
}
