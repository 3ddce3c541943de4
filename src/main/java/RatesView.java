import com.paragon.GDI.Container;
import com.paragon.GDI.ListView;

import java.util.Vector;

/**
 * The rates tab: one unit of the currency converter's from-currency in every currency, custom rates
 * included.
 */
public final class RatesView extends ListView {

    private ConverterView currencyView;

    public RatesView(Container parent, int y, int width, int height, ConverterView currencyView) {
        super(parent, 0, y, width, height);
        this.currencyView = currencyView;
    }

    public final void update() {
        int from = currencyView.fromUnit.getSelectedIndex();
        Vector items = new Vector();
        for(int i = 0; i < Storage.currencies.length; i++) {
            items.addElement(rateText(from, i));
        }
        setItems(items);
        Converter.display.repaint();
    }

    /** What one unit of currency from buys in currency to. */
    static String rateText(int from, int to) {
        return "1 " + Storage.currencies[from] + " = " + ConverterView.format(Storage.rate(from, to)) + " "
            + Storage.currencies[to];
    }
}
