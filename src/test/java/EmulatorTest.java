/*
 * Starts the program in a headless emulator once and, before each test, writes first-start values
 * to Storage and restarts, so tests do not depend on each other's state.
 */
import com.paragon.GDI.ChoiceList;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The program in MicroEmulator's headless mode; each test starts it again on a first start's state. */
public abstract class EmulatorTest {

    /**
     * Passed to Desktop.keyPressed unchanged; characters are sent as their positive codes instead.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
    static Converter converter;

    @Before
    public void firstStart() {
        // The emulator is launched only once and the MIDlet is kept in this static field.
        if(converter == null) {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Converter"});
            converter = (Converter) MIDletBridge.getCurrentMIDlet();
        }
        Storage.language = 0;
        Storage.amount = "";
        Storage.from = 1;
        Storage.to = 0;
        Storage.customRates = new double[Storage.currencies.length][Storage.currencies.length];
        // Committed so that Storage.open during the restart reads these values back.
        Storage.commit();
        restart();
    }

    static void restart() {
        // destroyApp clears Converter.display, which startApp needs before it rebuilds every
        // screen.
        converter.destroyApp(true);
        converter.startApp();
    }

    /** Keys, and characters typed on the keypad. */
    static void press(Object... keys) {
        for(int i = 0; i < keys.length; i++) {
            if(keys[i] instanceof String) {
                for(int j = 0; j < ((String) keys[i]).length(); j++) {
                    Converter.display.keyPressed(((String) keys[i]).charAt(j));
                }
            }
            else {
                Converter.display.keyPressed(((Integer) keys[i]).intValue());
            }
        }
    }

    static ConverterView view() {
        return converter.converterScreen;
    }

    static String unit(ChoiceList list) {
        // Appending "" turns the selected item into a String.
        return list.getItems().elementAt(list.getSelectedIndex()) + "";
    }
}
