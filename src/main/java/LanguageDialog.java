/*
 * Opens a full-screen list dialog for picking an item of a given ChoiceList and writes the choice
 * back on done. State is static: show stores the arguments, builds the soft menu and list view
 * when they are absent, and loads the list's items and current selection. Both commands tear the
 * dialog down and null its fields, so the next show builds them anew. They then show the previous
 * screen and return focus to the choice list.
 */
import com.paragon.GDI.ChoiceList;
import com.paragon.GDI.Container;
import com.paragon.GDI.Desktop;
import com.paragon.GDI.ListView;
import com.paragon.GDI.ListViewListener;
import com.paragon.GDI.MenuCommand;
import com.paragon.GDI.MenuCommandListener;
import com.paragon.GDI.SoftMenu;

public final class LanguageDialog
    implements ListViewListener, MenuCommandListener {

    static ChoiceList languageList;
    static ListView listView;
    static Desktop display;
    static SoftMenu dialog;
    static MenuCommand doneCommand;
    static MenuCommand cancelCommand;
    static Container previousScreen;
    protected static int listTop = 0;
    protected static int listBottom = 0;
    private static int itemHeight;
    private static String title;
    private static int paddingY;

    public LanguageDialog() {
    }

    public static void show(Desktop desktop,
                               ChoiceList choiceList,
                               Container lastScreen,
                               String labelName, String labelTitle, int padY,
                               int left, int itemH, int top) {
        // Arguments are stored as passed: left goes to itemHeight and top to listBottom, and the
        // list's y is listBottom plus listTop.
        paddingY = padY;
        itemHeight = left;
        listBottom = top;
        title = labelTitle;
        languageList = choiceList;
        previousScreen = lastScreen;
        if (dialog == null) {
            dialog = new SoftMenu(desktop, 0, 0, desktop.getWidth(),
                                        desktop.getHeight());


            doneCommand = new MenuCommand(Strings.get("DONE"));
            cancelCommand = new MenuCommand(Strings.get("CANCEL"));

            LanguageDialog listener = new LanguageDialog();
            doneCommand.setListener(listener);
            cancelCommand.setListener(listener);

            dialog.addCommand(doneCommand, 0);
            dialog.addCommand(cancelCommand, 2);

            dialog.setMode((byte) -1);

            Converter.registerMenu(dialog);

        }

        // With an empty label name and no title the list starts at y 0; otherwise the dialog is
        // invalidated for redraw.
        if (labelName.equals("") && title == null) {
            listBottom = 0;
            listTop = 0;
        }
        else {
            ScreenHelper.invalidate(dialog);
        }
        display = desktop;
        if(listView == null) {
            // The list fills the height left above the menu bar, e.g. a 320-pixel desktop with a
            // 30-pixel bar and zero offsets gives 290.
            listView = new ListView(dialog, 0, listBottom + listTop, desktop.getWidth(),
                desktop.getHeight() - dialog.getBarHeight() - listBottom - listTop);
            listView.setListener(new LanguageDialog());
            listView.setScrollable(true);
            listView.setBackgroundColor(0xffffff);
            // Selection highlight is turned on only when plain style is off.
            if (!Config.isPlainStyle()) {
                listView.setHighlight(true);
                listView.setHighlightColor(0xcc6dc2fc);
            }
        }
        listView.setItems(choiceList.getItems());
        listView.setSelectedIndex(languageList.getSelectedIndex());

        desktop.setFocus(listView);

        Converter.display.repaint();
    }

    /**
     * Same teardown as onCommand, but it always copies the list selection back, as done does.
     */
    public final void close() {
        languageList.setSelectedIndex(listView.getSelectedIndex());
        dialog.setVisible(false);
        display.remove(dialog);
        dialog = null;
        listView = null;
        previousScreen.setVisible(true);
        display.setFocus(languageList);
        Converter.display.repaint();
    }

    public final void onCommand(MenuCommand command) {
        // Only done copies the selection; cancel leaves the ChoiceList unchanged.
        if (command == doneCommand) {
            languageList.setSelectedIndex(listView.getSelectedIndex());
        }

        dialog.setVisible(false);
        display.remove(dialog);
        dialog = null;
        listView = null;
        previousScreen.setVisible(true);
        display.setFocus(languageList);
        Converter.display.repaint();
    }

}
