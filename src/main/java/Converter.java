import com.paragon.GDI.Desktop;
import com.paragon.GDI.SoftMenu;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: opens Storage, makes the Desktop current and builds the main screen. Menus are put in
 * front with registerMenu and taken off with closeMenu.
 */
public final class Converter extends MIDlet {

    static Desktop display;
    int screenWidth;
    int screenHeight;
    int panelStyle;
    ConverterView converterScreen;
    RatesView secondaryScreen;

    protected void startApp() {
        if(display != null) {
            return;
        }
        Storage.open();
        Config.plainStyle = !Display.getDisplay(this).isColor();
        display = new Desktop();
        Display.getDisplay(this).setCurrent(display);
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        panelStyle = Config.isPlainStyle() ? 0xffffff : 0xeaf2ff;
        new MainView(this);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        Storage.close();
        display = null;
    }

    /** Puts the menu in front, shown; it takes the soft keys. */
    static void registerMenu(SoftMenu menu) {
        display.add(menu);
        menu.setVisible(true);
        display.repaint();
    }

    /** Takes the menu off and brings back the main screen with the focus on the tabs. */
    static void closeMenu(SoftMenu menu) {
        display.remove(menu);
        MainView.activeView.container.setVisible(true);
        display.setFocus(MainView.modeTabs);
        display.repaint();
    }
}
