/*
 * Orders exchange items by the mode in ExchangeSorter.defaultSort, which is read on every
 * comparison rather than fixed when the comparator is built. Creation time and points arrive as
 * strings and are parsed to ints. The creation-time case and the highest-points case subtract a
 * from b, so larger values sort first, while the lowest-points case subtracts b from a. When a
 * value cannot be parsed, the order falls back to whether each value is numeric.
 */
package app.ui;

import com.garvario.mymobione.data.response.exchange.ExchangeItem;
import com.garvario.mymobione.utils.GarvarioLogger;

import java.util.Comparator;

class PointSortComparator implements Comparator<ExchangeItem> {
    @Override
    public int compare(ExchangeItem a, ExchangeItem b) {
        switch (ExchangeSorter.defaultSort) {
            case ENTER_TIME:
                try {
                    // Example: a = "20", b = "5" gives 5 - 20 = -15, so a sorts before b.
                    return Integer.valueOf(b.getCreateTime()).intValue() - Integer.valueOf(a.getCreateTime()).intValue();
                } catch (Exception e) {
                    // Numeric values sort ahead of non-numeric ones, and two unparseable values
                    // compare equal. Unlike the point cases, this failure is not logged.
                    return Boolean.compare(isNumber(b.getCreateTime()), isNumber(a.getCreateTime()));
                }
            case POINTS_HIGH:
                try {
                    return Integer.valueOf(b.getPoint()).intValue() - Integer.valueOf(a.getPoint()).intValue();
                } catch (Exception e) {
                    GarvarioLogger.loge(e.getMessage());
                    return Boolean.compare(isNumber(b.getPoint()), isNumber(a.getPoint()));
                }
            case POINTS_LOW:
                try {
                    return Integer.valueOf(a.getPoint()).intValue() - Integer.valueOf(b.getPoint()).intValue();
                } catch (Exception e2) {
                    GarvarioLogger.loge(e2.getMessage());
                    // The fallback keeps numeric points ahead even in ascending order, the same as
                    // in the other two cases.
                    return Boolean.compare(isNumber(b.getPoint()), isNumber(a.getPoint()));
                }
            default:
                // Any other sort mode treats all items as equal.
                return 0;
        }
    }

    /** Whether the value reads as a number; the items whose value does not come after the others, in their order. */
    private static boolean isNumber(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
