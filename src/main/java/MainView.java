/*
 * Builds and runs the main screen: one full-screen SoftMenu holding a tab list over three views,
 * with views[i] belonging to tab i (currency converter, rates list, length converter). Moving
 * along the tabs calls itemFocused, which shows only the chosen view. For a converter tab it also
 * publishes that view in ConverterView.instance and converter.converterScreen, which other screens
 * read. Fire calls itemSelected, which builds or re-shows that tab's ActionMenu. The three
 * commands hide the container before opening Help, Settings or About. Converter.closeMenu later
 * reads activeView and modeTabs to bring the screen back.
 */
import com.paragon.GDI.ChoiceList;
import com.paragon.GDI.Control;
import com.paragon.GDI.ListListener;
import com.paragon.GDI.MenuCommand;
import com.paragon.GDI.MenuCommandListener;
import com.paragon.GDI.SoftMenu;

import java.util.Vector;

/**
 * The main screen: the tabs (currency, rates, length) over the tab's view. Left/right on the tabs
 * switch the view, fire opens the tab's ActionMenu. Its menu opens Help, Settings and About.
 */
public final class MainView
    implements ListListener, MenuCommandListener {

    /** How many of each length unit make one metre. */
    static final double[] perMetre = {1, 0.001, 100, 1000, 0.000621371192, 1.0936133, 3.2808399,
        39.3700787};
    /**
     * The first three keys label the tabs; key 3 + i labels commands[i].
     */
    private static final String[] labelKeys = {"CURRENCY", "RATES", "LENGTH",
        "ControlsHelpMenuItem", "SETTINGS", "ABOUT"};

    /**
     * Set by the constructor; Converter.closeMenu and MenuScreen reach the screen through it.
     */
    static MainView activeView;
    static ChoiceList modeTabs;
    SoftMenu container;
    private Converter converter;
    private Control[] views = new Control[3];
    /**
     * Built on the first fire on a tab and kept, so later fires re-register the same menu.
     */
    private ActionMenu[] actionMenus = new ActionMenu[3];
    private MenuCommand[] commands = new MenuCommand[3];

    public MainView(Converter converter) {
        this.converter = converter;
        activeView = this;
        container = new SoftMenu(Converter.display, 0, 0, converter.screenWidth, converter.screenHeight);
        int tabHeight = container.getBarHeight();
        // The views sit between the tab row at the top and one more bar height, e.g. a 320-pixel
        // screen with 20-pixel bars gives views 280 pixels high from y 20.
        int height = converter.screenHeight - 2 * tabHeight;
        // The tabs start empty; refreshLabels fills them in the current language.
        modeTabs = new ChoiceList(container, 0, 0, converter.screenWidth, tabHeight, new Vector());
        modeTabs.setListListener(this);

        ConverterView currency = new ConverterView(converter, container, tabHeight, height,
            Storage.currencies, Storage.defaultRates);
        currency.inputField.setText(Storage.amount);
        // Lets further key presses edit the restored amount instead of starting from an empty
        // buffer.
        currency.inputHandler.update(currency.inputField);
        currency.fromUnit.setSelectedIndex(Storage.from);
        currency.toUnit.setSelectedIndex(Storage.to);
        views[0] = currency;
        // The rates list reads the currency view's from-unit each time it is updated.
        views[1] = converter.secondaryScreen = new RatesView(container, tabHeight,
            converter.screenWidth, height, currency);
        // The unit names are in the same order as perMetre, since a unit's list index also indexes
        // perUnit.
        views[2] = new ConverterView(converter, container, tabHeight, height, new String[] {"m",
            "km", "cm", "mm", "mi", "yd", "ft", "in"}, perMetre);

        // Labels are left empty here and set by refreshLabels.
        for(int i = 0; i < commands.length; i++) {
            commands[i] = new MenuCommand("");
            container.addCommand(commands[i], 0);
        }
        container.setCommandListener(this);
        refreshLabels();
        // Called directly so that one view is shown and ConverterView.instance is set before
        // anything reads it.
        itemFocused(modeTabs);
        Converter.registerMenu(container);
        Converter.display.setFocus(modeTabs);
    }

    /** Labels in the current language, also of every ActionMenu built so far. */
    public final void refreshLabels() {
        // Clearing and refilling keeps the item count at three, so the selected tab index stays
        // valid.
        modeTabs.getItems().removeAllElements();
        for(int i = 0; i < 3; i++) {
            modeTabs.getItems().addElement(Strings.get(labelKeys[i]));
            commands[i].setLabel(Strings.get(labelKeys[3 + i]));
            if(actionMenus[i] != null) {
                actionMenus[i].refreshLabels();
            }
        }
        container.getMenuCommand().setLabel(Strings.get("MENU"));
    }

    public final void itemFocused(Control item) {
        // Index 1 is the rates list, which is rebuilt from the current from-currency; the others
        // are converters.
        int tab = modeTabs.getSelectedIndex();
        for(int i = 0; i < views.length; i++) {
            views[i].setVisible(i == tab);
        }
        if(tab == 1) {
            converter.secondaryScreen.update();
        }
        else {
            // UpdateScreen and Storage.save read these, so they must name the converter on show.
            converter.converterScreen = ConverterView.instance = (ConverterView) views[tab];
            ConverterView.instance.recalculate();
        }
        container.invalidate();
    }

    public final void itemSelected(Control item) {
        int tab = modeTabs.getSelectedIndex();
        if(actionMenus[tab] == null) {
            // Tab 0 passes 1, tab 1 passes 2 and tab 2 passes 0.
            actionMenus[tab] = new ActionMenu(converter, Converter.display, tab == 0 ? 1 : tab == 1 ? 2 : 0);
        }
        else {
            Converter.registerMenu(actionMenus[tab].getMenu());
        }
        Converter.display.setFocus(views[tab]);
    }

    public final void onCommand(MenuCommand command) {
        if(command == container.getMenuCommand()) {
            // The container's own menu command opens nothing here and leaves the screen shown.
            return;
        }
        // Converter.closeMenu makes the container visible again when the opened screen closes.
        container.setVisible(false);
        if(command == commands[0]) {
            HelpScreen.show(converter, Converter.display);
        }
        else if(command == commands[1]) {
            new SettingsMenu(converter);
        }
        else {
            new AboutScreen(converter);
        }
    }
}
