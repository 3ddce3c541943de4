/*
 * Opens Help and About from the main menu and checks that the main screen is hidden and brought
 * back. For Help it also checks the layout of the wrapped texts and that the same screen is reused
 * when opened again. For About it checks that the link asks the emulator to open the page.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.paragon.GDI.Fonts;
import com.paragon.GDI.SoftMenu;

import java.util.Vector;

import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class ScreensTest extends EmulatorTest {

    @Test
    public void helpLaysOutWrappedTextsAndDoneGoesBack() {
        press(LEFT_SOFT, FIRE);
        assertFalse(MainView.activeView.container.isVisible());
        // Sitting below two rows shows that the texts above it wrap onto more than one line.
        assertTrue(HelpScreen.negativeEnterLabel.getY() > 2 * Fonts.getTextFont().getHeight());
        press(DOWN, RIGHT_SOFT);
        assertFalse(HelpScreen.menu.isVisible());
        assertSame(MainView.modeTabs, Converter.display.getFocus());
        SoftMenu help = HelpScreen.menu;
        press(LEFT_SOFT, FIRE);
        // Opening Help again shows the same menu object instead of building a new one.
        assertTrue(help == HelpScreen.menu && help.isVisible());
    }

    @Test
    public void aboutDoneGoesBackAndItsLinkRequestsThePage() throws Exception {
        press(LEFT_SOFT, DOWN, DOWN, FIRE);
        assertFalse(MainView.activeView.container.isVisible());
        press(RIGHT_SOFT);
        assertSame(MainView.modeTabs, Converter.display.getFocus());

        final Vector messages = new Vector();
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                messages.addElement(text);
            }
        });
        // Opens About again, moves down to the link and fires it.
        press(LEFT_SOFT, DOWN, DOWN, FIRE, DOWN, FIRE);
        // Waits up to 50 × 100 ms for the emulator's message.
        for(int i = 0; i < 50 && messages.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(messages.toString(), messages.toString().indexOf("http://mobile.vendor.example/java") > 0);
    }
}
