/*
 * Handles clicks for an ExchangeDetailFragment. Each click first records the fragment's argument
 * string with BroadcastListener. Then, only when the fragment's transaction lists a first currency
 * whose used point type resolves to PointType.C_FPC, it shows a message dialog and sends an
 * analytics event. The event name is built one value at a time by shifting each value of a literal
 * with a repeating table entry and an index-dependent offset. The fragment's transactionData is
 * read on every click, so it must be set before the view can be clicked.
 */
package app.ui;

import android.view.View;

import com.garvario.mymobione.data.PointType;
import com.garvario.mymobione.data.response.exchange.transaction.TransactionItemCurrency;

import java.util.List;

class ConversionClickListener implements View.OnClickListener {
    final ExchangeDetailFragment fragment;

    ConversionClickListener(ExchangeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Runs before the currency check, so every click is recorded, even one that shows nothing.
        BroadcastListener.getInstance().record(this.fragment.getArgumentString());
        List<TransactionItemCurrency> currency = this.fragment.transactionData.getCurrency();
        // The null and empty checks guard get(0), and only the first currency decides the branch.
        if (currency != null && !currency.isEmpty()
                && PointType.getByName(currency.get(0).getUsedPointType()) == PointType.C_FPC) {
            this.fragment.showMessageDialog(RandomSource4.nextInt() ^ 0x2577d3a1);
            Analytics analytics = Analytics.getInstance();
            int baseMask = (0x411f85e7 | 0x411fb1e0) & (~1092584935 | ~1092596192);
            int stepMask = MaskSource.mask() ^ 0x783e04c7;
            int offset = OffsetSource.offset();
            // (x | y) & (~x | ~y) equals x ^ y, so base is the low 16 bits of offset XOR baseMask;
            // step is built the same way two lines below.
            short base = (short) ((offset | baseMask) & (~offset | ~baseMask));
            int stepOffset = OffsetSource.offset();
            short step = (short) ((stepOffset | stepMask) & (~stepOffset | ~stepMask));
            // decodes the obfuscated event string
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                short[] shifts = DecodeTable.SHIFTS;
                // index % length cycles through the table; for example, index 5 with a 4-entry
                // table reads entry 1.
                short shift = shifts[index % shifts.length];
                int scaled = index * step;
                // (a & b) + (a | b) equals a + b, so sum is index * step + base.
                int sum = (scaled & base) + (scaled | base);
                codes[index] = mapper.fromCode(code - ((shift | sum) & (~shift | ~sum)));
                // Adds 1 to index by the same kind of identity; index ends as the number of codes
                // written, which is the length handed to the String constructor.
                index = (index & 1) + (index | 1);
            }
            analytics.logEvent(new String(codes, 0, index));
        }
    }
}
