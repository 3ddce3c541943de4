/*
 * Drives the converters through key presses on a freshly started program and checks the texts
 * shown. Expected results follow from the default rates and perMetre, rounded to four decimals
 * with trailing zeros dropped.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ConverterTest extends EmulatorTest {

    @Test
    public void startShowsTabsAndCurrencyConverter() {
        assertEquals("[Currency, Rates, Length]", MainView.modeTabs.getItems().toString());
        assertSame(MainView.modeTabs, Converter.display.getFocus());
        assertSame(view(), ConverterView.instance);
        // From and to come from Storage's first-start values 1 and 0.
        assertEquals("EUR USD", unit(view().fromUnit) + " " + unit(view().toUnit));
        assertFalse(converter.secondaryScreen.isVisible());
    }

    @Test
    public void convertsCurrency() {
        press(FIRE, "12*5");
        // 12.5 × (1 / 0.92) = 13.58695… gives 13.5870, shown as 13.587.
        assertEquals("13.587", view().resultField.getText());
        press(DOWN, RIGHT);
        assertEquals("GBP", unit(view().fromUnit));
        // GBP as the from-unit gives 12.5 / 0.79 = 15.82278…, shown as 15.8228.
        assertEquals("15.8228", view().resultField.getText());
    }

    @Test
    public void convertsLength() {
        press(RIGHT, RIGHT, FIRE, DOWN, RIGHT, UP, "2");
        assertSame(view(), ConverterView.instance);
        assertEquals("km m", unit(view().fromUnit) + " " + unit(view().toUnit));
        // km to m is 1 / 0.001 = 1000, so 2 km gives 2000.
        assertEquals("2000", view().resultField.getText());
    }

    @Test
    public void reversesBothConverters() {
        press(FIRE, "10", LEFT_SOFT, DOWN, FIRE);
        assertEquals("USD EUR", unit(view().fromUnit) + " " + unit(view().toUnit));
        // Reverse swaps the units and makes the old result the amount: 10.8696 × 0.92 = 10.000032,
        // shown as 10.
        assertEquals("10.8696 10", view().inputField.getText() + " " + view().resultField.getText());
        press(InputHandler.DELETE);
        // Delete edits the placed amount, so the InputHandler took the new text.
        assertEquals("10.869", view().inputField.getText());

        press(RIGHT_SOFT, RIGHT, RIGHT, FIRE, DOWN, DOWN, RIGHT, UP, UP, "3", LEFT_SOFT);
        assertEquals("km", unit(view().fromUnit));
        // 3 m in km is 0.003; after reversing, 0.003 km gives 3 m.
        assertEquals("0.003 3", view().inputField.getText() + " " + view().resultField.getText());
    }

    @Test
    public void doneKeepsAmountAndCurrenciesOverRestart() {
        press(FIRE, "12*5", DOWN, RIGHT, RIGHT_SOFT);
        // Done committed the state, so nothing is left dirty.
        assertFalse(Storage.isDirty());
        assertSame(MainView.modeTabs, Converter.display.getFocus());
        restart();
        assertEquals("12.5 GBP", view().inputField.getText() + " " + unit(view().fromUnit));
        assertEquals("15.8228", view().resultField.getText());
    }

    @Test
    public void amountTakesOneDecimalPointTheSignAndDelete() {
        press(FIRE, "1**2#");
        // The second * is ignored; -1.2 / 0.92 = -1.30434… gives -1.3043.
        assertEquals("-1.2 -1.3043", view().inputField.getText() + " " + view().resultField.getText());
        press("#", InputHandler.DELETE, InputHandler.DELETE);
        assertEquals("1", view().inputField.getText());
        press(InputHandler.DELETE, "*");
        // "." does not parse, so the result is empty.
        assertEquals(". ", view().inputField.getText() + " " + view().resultField.getText());
    }
}
