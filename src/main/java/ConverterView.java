import com.paragon.GDI.ChoiceList;
import com.paragon.GDI.Container;
import com.paragon.GDI.Control;
import com.paragon.GDI.Fonts;
import com.paragon.GDI.Label;
import com.paragon.GDI.ListListener;
import com.paragon.GDI.Panel;
import com.paragon.GDI.PanelEntry;

import java.util.Vector;

/**
 * A converter tab: the amount, the from and to units and the result. perUnit holds how much of each
 * unit one base unit is; the currency view takes custom rates from Storage.
 */
public final class ConverterView extends Panel
    implements ListListener {

    /** The converter of the tab in use. */
    static ConverterView instance;
    /** Whether the current pair's rate is a custom one. */
    static boolean customRate;
    Label inputField;
    Label resultField;
    ChoiceList fromUnit;
    ChoiceList toUnit;
    InputHandler inputHandler;
    private double[] perUnit;
    private double rate;

    public ConverterView(Converter converter, Container parent, int y, int height, String[] units,
                         double[] perUnit) {
        super(parent, 0, y, converter.screenWidth, height);
        setStyle(converter.panelStyle);
        this.perUnit = perUnit;
        int row = Fonts.getTextFont().getHeight() + 4;
        int width = converter.screenWidth - 8;
        Vector items = new Vector();
        for(int i = 0; i < units.length; i++) {
            items.addElement(units[i]);
        }
        inputField = new Label(null, 4, 4, width, row, "") {
            protected boolean keyPressed(int key) {
                return inputHandler.keyPressed(key);
            }
        };
        inputHandler = new InputHandler(inputField, this);
        fromUnit = new ChoiceList(null, 4, 8 + row, width, row, items);
        toUnit = new ChoiceList(null, 4, 12 + 2 * row, width, row, items);
        resultField = new Label(null, 4, 16 + 3 * row, width, row, "");
        fromUnit.setListListener(this);
        toUnit.setListListener(this);
        add(new PanelEntry(inputField, true));
        add(new PanelEntry(fromUnit, true));
        add(new PanelEntry(toUnit, true));
        add(new PanelEntry(resultField, false));
    }

    /** Converts the amount with the current pair's rate; no result for an empty amount. */
    public final void recalculate() {
        reloadRate();
        try {
            resultField.setText(format(Double.parseDouble(inputField.getText()) * rate));
        }
        catch (NumberFormatException ex) {
            resultField.setText("");
        }
    }

    public final void refresh() {
        invalidate();
    }

    /** Reads the current pair's rate, a custom one first. */
    public final void reloadRate() {
        int from = fromUnit.getSelectedIndex();
        int to = toUnit.getSelectedIndex();
        customRate = perUnit == Storage.defaultRates && Storage.customRates[from][to] != 0;
        rate = customRate ? Storage.customRates[from][to] : perUnit[to] / perUnit[from];
    }

    public final void itemFocused(Control item) {
        recalculate();
        refresh();
    }

    public final void itemSelected(Control item) {
    }

    /** Up to four decimals, no trailing zeros. */
    static String format(double value) {
        long n = Math.round(Math.abs(value) * 10000);
        String decimals = Long.toString(n % 10000 + 10000);
        while(decimals.endsWith("0")) {
            decimals = decimals.substring(0, decimals.length() - 1);
        }
        return (value < 0 && n != 0 ? "-" : "") + n / 10000 + (decimals.length() > 1 ? "." + decimals.substring(1) : "");
    }
}
