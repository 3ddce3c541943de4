import com.paragon.GDI.ChoiceList;
import com.paragon.GDI.Desktop;
import com.paragon.GDI.MenuCommand;
import com.paragon.GDI.MenuCommandListener;
import com.paragon.GDI.SoftMenu;

/**
 * The settings screen's window. Done applies the chosen language, relabels what is built and
 * closes.
 */
public final class MenuScreen
    implements MenuCommandListener {

    SoftMenu menuWindow;
    /** The language choice list that SettingsMenu puts on the screen. */
    ChoiceList languageList;

    public MenuScreen(Converter converter, Desktop display) {
        menuWindow = new SoftMenu(display, 0, 0, converter.screenWidth, converter.screenHeight);
        menuWindow.addCommand(new MenuCommand(Strings.get("DONE")), 2);
        menuWindow.setCommandListener(this);
        Converter.registerMenu(menuWindow);
    }

    public final SoftMenu getContainer() {
        return menuWindow;
    }

    public final void onCommand(MenuCommand command) {
        Config.setLanguageIndex(languageList.getSelectedIndex());
        MainView.activeView.refreshLabels();
        Converter.closeMenu(menuWindow);
    }
}
