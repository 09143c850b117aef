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
                    return Integer.valueOf(b.getCreateTime()).intValue() - Integer.valueOf(a.getCreateTime()).intValue();
                } catch (Exception e) {
                    return 1;
                }
            case POINTS_HIGH:
                try {
                    return Integer.valueOf(b.getPoint()).intValue() - Integer.valueOf(a.getPoint()).intValue();
                } catch (Exception e) {
                    GarvarioLogger.loge(e.getMessage());
                    return 1;
                }
            case POINTS_LOW:
                try {
                    return Integer.valueOf(a.getPoint()).intValue() - Integer.valueOf(b.getPoint()).intValue();
                } catch (Exception e2) {
                    GarvarioLogger.loge(e2.getMessage());
                    return 1;
                }
            default:
                return 0;
        }
    }
}
