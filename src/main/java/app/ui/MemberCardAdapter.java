/*
 * Supplies one view per member card to a grouped list, building a fresh card view on each request
 * and styling it by the card's type. The list given to the constructor is both the data and the
 * size: getCount, getItem and createChildView all index into it, so positions must stay below its
 * size. For type 0, the card shows a status row with the invite code and auto-sizes both the code
 * and its label; the other handled types hide the status row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.garvario.mymobione.membercard.data.module.MemberCard;

import java.util.List;

public class MemberCardAdapter extends GroupedListAdapter {

    /**
     * Held by reference; nothing here copies or sorts the list.
     */
    private List<MemberCard> memberCards;

    public MemberCardAdapter(List<MemberCard> memberCards) {
        this.memberCards = memberCards;
    }

    /**
     * Inflates with attachToRoot set to false so the parent can add the view itself, then replaces
     * the layout params with a fixed width and a height read from a dimension resource.
     */
    @Override
    public View createChildView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater =
                LayoutInflater.from(parent.getContext());
        int layoutKey = 0x1329a6e ^ 0x4b74476;
        final View cardMember = inflater.inflate
                ((layoutKey | 0x7a89dc1b) & (~layoutKey | ~2055855131), parent, false);
        // getDimension returns pixels as a float, and the cast drops the fraction.
        final int size = (int) (parent.getContext().getResources()
                .getDimension((~671091067 & 0x34934bbf | ~882068415 & 0x2800097b) ^ 0x63944047));
        int width = RandomSource3.nextInt3() ^ (0x68e73df6 | 0x5f736771) & (~1759985142 | ~1601398641);
        cardMember.setLayoutParams(
                new GalleryLayoutParams(width, size));

        // Each findViewById result is cast directly, so a missing id gives null and throws at its
        // first use below.
        final ImageView image = (ImageView) cardMember.findViewById(PlatformChecker.getModuleKey() ^ 0x8512f584);
        final TextView name = (TextView) cardMember.findViewById
                (PlatformChecker.getModuleKey() ^ (~-1045111276 & 0x44a62e68 | ~1151741544 & 0xc1b4de14));
        int statusSeed = SplitMixRandom.nextInt();
        int statusMask = 0x23ef9d31 ^ 0x68c29b63;
        final LinearLayout status = (LinearLayout) cardMember
                .findViewById((statusSeed | statusMask) & (~statusSeed | ~statusMask));
        int codeMask = (0xc65ad5d | 0x430c90f3) & (~207990109 | ~1124897011);
        final TextView code = (TextView) cardMember
                .findViewById(~811612902 & codeMask | ~codeMask & 0x30603ae6);
        // On every path the name comes from the card at position; only the image, colour and
        // status row depend on the type.
        name.setText(memberCards.get(position).name);
        int type = memberCards.get(position).type;
        int typeSeed = NativeSeedHolder.intSeed();
        int typeMask = 0x1684f3de ^ 0x6eba84b2;
        // thirdType is used twice: as the third type code tested below, and as the step and unit
        // arguments for auto-sizing.
        int thirdType = ~typeMask & typeSeed | ~typeSeed & typeMask;
        if (type == 0) {
            image.setImageResource((0x3f2aa3e5 | 0x4022a0ed) & (~1059759077 | ~1076011245));
            name.setTextColor(ViewHelper.INSTANCE.getColorCompat(
                    parent.getContext(), (0x41a326e1 | 0x40a526ea) & (~1101211361 | ~1084565226)));
            status.setVisibility(View.VISIBLE);
            code.setText(memberCards.get(position).inviteCode);
            final TextView codeLabel =
                    (TextView) cardMember.findViewById(PlatformChecker.getModuleKey()
                            ^ (0x18736f16 | 0x9d619f77) & (~410218262 | ~-1654546569));
            // Uniform auto-size is first enabled with defaults, and the configuration call that
            // follows sets the min, max, step granularity and unit; TextViewCompat throws if these
            // values are invalid.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(codeLabel, 1);
            int labelSeed = RandomSource.getSeedInt();
            int labelMask = ~1549729273 & 0x63b2fcf | ~104542159 & 0x5c5efdf9;
            int moduleKey = PlatformChecker.getModuleKey();
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    codeLabel,
                    (labelSeed | labelMask) & (~labelSeed | ~labelMask),
                    ~-98830533 & moduleKey | ~moduleKey & 0xfa1bf73b,
                    thirdType,
                    thirdType
            );
            TextViewCompat.setAutoSizeTextTypeWithDefaults(code, 1);
            int codeMin = PlatformChecker.getModuleKey() ^ (~-718620486 & 0x2f314f83 | ~791760771 & 0xd52ab8ba);
            int codeSeed = RandomSource4.nextInt();
            int codeMaxMask = ~700879249 & 0x635f98b2 | ~1667209394 & 0x29c69191;
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    code,
                    codeMin,
                    (codeSeed | codeMaxMask) & (~codeSeed | ~codeMaxMask),
                    thirdType,
                    thirdType
            );
        } else {
            // Shared by both remaining branches, so the status row is hidden but still takes up
            // its space.
            int hiddenMask = 0x127ef114 ^ 0x36b9e506;
            // evaluates to View.INVISIBLE
            int hidden = (hiddenMask | 0x24c71416) & (~hiddenMask | ~617026582);
            // A type that matches none of 0, 1 or thirdType keeps the image, colour and status
            // visibility as inflated.
            if (type == 1) {
                image.setImageResource(~907347280 & 0x491d0657 | ~1226638935 & 0x36150550);
                ViewHelper helper = ViewHelper.INSTANCE;
                Context context = parent.getContext();
                int colorSeed = RandomSource2.nextInt();
                int colorMask = 0x32289136 ^ 0xd6ae9c3c;
                name.setTextColor(helper.getColorCompat(context, (colorSeed | colorMask) & (~colorSeed | ~colorMask)));
                status.setVisibility(hidden);
            } else if (type == thirdType) {
                image.setImageResource(0x8107e56 ^ 0x48d8054f ^ 0x3fc079cf);
                name.setTextColor(
                        ViewHelper.INSTANCE.getColorCompat
                                (parent.getContext(), PlatformChecker.getModuleKey() ^ 0x851df73e));
                status.setVisibility(hidden);
            }
        }
        return cardMember;
    }

    @Override
    public int getCount() {
        return memberCards.size();
    }

    @Override
    public Object getItem(int position) {
        return memberCards.get(position);
    }

    /**
     * Ids are positions, so they change when cards are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
