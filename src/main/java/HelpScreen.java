/*
 * Shows a help page of three stacked text labels in a scroll pane under a soft menu. It is kept in
 * static fields, so it is built once and later only made visible again. If the configured language
 * has changed since the last build, the old menu is removed from its desktop and the page is
 * rebuilt with the new strings. Choosing the command hides the page and brings back the active
 * view with focus on the mode tabs.
 */
import com.paragon.GDI.Desktop;
import com.paragon.GDI.Label;
import com.paragon.GDI.MenuCommand;
import com.paragon.GDI.MenuCommandListener;
import com.paragon.GDI.Panel;
import com.paragon.GDI.PanelEntry;
import com.paragon.GDI.ScrollPane;
import com.paragon.GDI.SoftMenu;

public final class HelpScreen {

    protected static SoftMenu menu;
    static MenuCommand doneCommand;
    static Panel panel;
    static Label enterLabel;
    static Label negativeEnterLabel;
    static Label deleteLabel;
    /**
     * The language the static page was built for; each show compares it to decide whether to
     * rebuild.
     */
    protected static int languageIndex = Config.getLanguageIndex();
    protected static ScrollPane scroll;
    protected static int spacing = 0;

    public HelpScreen() {
    }

    public static void show(Converter converter, Desktop previousScreen) {
        if(languageIndex != Config.getLanguageIndex()) {

            menu.getDesktop().remove(menu);
            menu = null;
            languageIndex = Config.getLanguageIndex();
        }

        if(menu == null) {
            menu = new SoftMenu(Converter.display, 0, 0,
                                           Converter.display.getWidth(), Converter.display.getHeight());
            // With offset and spacing at 0, the scroll pane starts at the top and fills the height
            // above the menu bar.
            scroll = new ScrollPane(menu, 0,
                                                   ScreenHelper.offset + 2 * spacing,
                                                   menu.getWidth(),
                                                   menu.getHeight() - menu.getBarHeight() -
                                                   (ScreenHelper.offset +
                                                    2 * spacing));

            doneCommand = new MenuCommand(Strings.get("DONE"));
            menu.addCommand(doneCommand, 2);

            ScreenHelper.invalidate(menu);

            panel = new Panel(null, 0, 0, menu.getWidth(),
                                           menu.getHeight() - menu.getBarHeight());
            scroll.setContent(panel);

            // Labels sit 17 pixels from the left with a width of the display minus 31, e.g. 209 on
            // a 240-pixel display.
            enterLabel = new Label(menu, 17, 0, Converter.display.getWidth() - 17 -
                                                         14, Converter.display.getHeight() -
                menu.getBarHeight() -
                (ScreenHelper.offset +
                 2 * spacing), Strings.get("enter_dec"));
            panel.add(new PanelEntry(enterLabel, false));

            // Placed directly under the first label, whose y is 0, so that label's content height
            // alone gives the next y.
            negativeEnterLabel = new Label(menu, 17,
                                                       enterLabel.getContentHeight(),
                                                       Converter.display.getWidth() - 17 -
                                                       14, Converter.display.getHeight() -
                menu.getBarHeight() -
                (ScreenHelper.offset +
                 2 * spacing),
                                                       Strings.get("negative_enter"));
            panel.add(new PanelEntry(negativeEnterLabel, false));

            deleteLabel = new Label(menu, 17,
                                                negativeEnterLabel.getY() +
                                                negativeEnterLabel.getContentHeight(),
                                                Converter.display.getWidth() - 17 -
                                                14, Converter.display.getHeight() -
                menu.getBarHeight() -
                (ScreenHelper.offset +
                 2 * spacing), Strings.get("delete"));
            panel.add(new PanelEntry(deleteLabel, false));

            // The panel height is cut to the bottom of the last label, then scroll.update
            // recomputes the scroll range for it.
            panel.setBounds(panel.getX(), panel.getY(), panel.getWidth(),
                          deleteLabel.getY() + deleteLabel.getContentHeight());
            scroll.update();

            // Handles every command of this menu, and done is the only one added. The desktop is
            // read before hiding so focus can be set on it.
            menu.setCommandListener(new MenuCommandListener() {
                    public final void onCommand(MenuCommand command) {
                        Desktop previous = menu.getDesktop();
                        menu.setVisible(false);
                        MainView.activeView.container.setVisible(true);
                        previous.setFocus(MainView.modeTabs);
                        Converter.display.repaint();
                    }
                });

            Converter.registerMenu(menu);

        }
        else {
            menu.setVisible(true);
        }
    }
}
