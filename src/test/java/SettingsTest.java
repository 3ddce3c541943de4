/*
 * Changes the language through Settings and its language dialog, then checks that every built
 * screen is relabelled and that the choice survives a restart. It also checks that Cancel leaves
 * the list unchanged and that Fire takes the choice.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettingsTest extends EmulatorTest {

    @Test
    public void chosenLanguageRelabelsAndIsStored() {
        // Help is opened and closed first, so it is already built when the language changes.
        press(LEFT_SOFT, FIRE, RIGHT_SOFT, LEFT_SOFT, DOWN, FIRE, FIRE);
        assertEquals(0, LanguageDialog.listView.getSelectedIndex());
        press(DOWN, LEFT_SOFT);
        assertNull(LanguageDialog.dialog);
        // Closing the dialog gives the focus back to the settings screen's list.
        assertSame(LanguageDialog.languageList, Converter.display.getFocus());
        assertEquals("Deutsch", unit(LanguageDialog.languageList));
        // Done stores the index and relabels the tabs and every screen built so far.
        press(RIGHT_SOFT);
        assertEquals("[W\u00e4hrung, Kurse, L\u00e4nge]", MainView.modeTabs.getItems().toString());
        assertSame(MainView.modeTabs, Converter.display.getFocus());
        press(LEFT_SOFT, FIRE);
        // The Help screen, built before the change, now shows the German text.
        assertTrue(HelpScreen.enterLabel.getText().startsWith("Fire auf"));
        restart();
        // Config stored the index at once, so it was read back after the restart.
        assertEquals(1, Config.getLanguageIndex());
    }

    @Test
    public void cancelKeepsTheLanguageAndFireTakesTheChoice() {
        press(LEFT_SOFT, DOWN, FIRE, FIRE, DOWN, RIGHT_SOFT);
        assertEquals("English", unit(LanguageDialog.languageList));
        press(FIRE, DOWN, FIRE);
        assertEquals("Deutsch", unit(LanguageDialog.languageList));
    }
}
