/*
 * Checks custom rates from the currency converter's menu: setting one through Update, keeping it
 * over a restart, restoring the default, refusing bad input, and showing the rates in the rates
 * tab. The expected texts follow from the default rates, e.g. 1 / 0.92 = 1.0869… for EUR to USD.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RatesTest extends EmulatorTest {

    @Test
    public void updatedRateIsKeptAndRestoreIsListedOnlyForIt() {
        press(FIRE, "10", LEFT_SOFT, FIRE, "1*5", LEFT_SOFT);
        assertSame(view(), Converter.display.getFocus());
        assertEquals("15", view().resultField.getText());
        press(RIGHT_SOFT);
        restart();
        // The custom rate survived the restart, so it was committed and read back.
        assertTrue(ConverterView.customRate);
        // With a custom rate the menu's second item restores the default rate.
        press(FIRE, LEFT_SOFT, DOWN, FIRE);
        assertFalse(ConverterView.customRate);
        assertEquals("EUR 10.8696", unit(view().fromUnit) + " " + view().resultField.getText());
        // Without a custom rate the same item reverses the units, giving USD as from.
        press(LEFT_SOFT, DOWN, FIRE);
        assertEquals("USD", unit(view().fromUnit));
    }

    @Test
    public void emptyOrZeroRateIsRefusedAndCancelKeepsTheRate() {
        press(FIRE, "10", LEFT_SOFT, FIRE, LEFT_SOFT);
        // An empty rate leaves the update screen up, so the focus is not on the converter.
        assertNotSame(view(), Converter.display.getFocus());
        press("0", LEFT_SOFT);
        assertNotSame(view(), Converter.display.getFocus());
        press("2", RIGHT_SOFT);
        assertSame(view(), Converter.display.getFocus());
        assertFalse(ConverterView.customRate);
        assertEquals("10.8696", view().resultField.getText());
    }

    @Test
    public void ratesTabListsTheFromCurrency() {
        press(RIGHT);
        // 1 / 0.92 = 1.08695… gives 1.0870, shown as 1.087.
        assertEquals("1 EUR = 1.087 USD", converter.secondaryScreen.getItems().elementAt(0));
        press(LEFT, FIRE, LEFT_SOFT, FIRE, "1*5", LEFT_SOFT, RIGHT_SOFT, RIGHT);
        assertEquals("1 EUR = 1.5 USD", converter.secondaryScreen.getItems().elementAt(0));
        Storage.setCustomRate(1, 2, 3);
        press(FIRE, RIGHT_SOFT);
        // The rate is set directly in Storage; the test expects the list to show it after the
        // rates tab's menu is opened and closed.
        assertEquals("1 EUR = 3 GBP", converter.secondaryScreen.getItems().elementAt(2));
    }
}
