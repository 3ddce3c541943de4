/*
 * Builds the settings panel inside a MenuScreen: a language label and, below it, a popup
 * ChoiceList of the available languages preset to the configured one. Selecting the list opens
 * LanguageDialog over it and hides the menu window. The dialog later writes the chosen index back
 * into this list.
 */
import com.paragon.GDI.ChoiceList;
import com.paragon.GDI.Control;
import com.paragon.GDI.Fonts;
import com.paragon.GDI.Label;
import com.paragon.GDI.ListListener;
import com.paragon.GDI.Panel;
import com.paragon.GDI.PanelEntry;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public final class SettingsMenu
    implements ListListener {

    protected Panel panel;
    protected ChoiceList languageList;
    protected MenuScreen menu;
    protected int margin = 4;
    protected int top = 0;
    protected int rightMargin = 28;
    protected int leftMargin = 17;
    protected int spacing = 4;
    protected int listIndex = 0;
    protected int languageIndex = 0;
    private Converter converter;

    public SettingsMenu(Converter converter) {
        this.converter = converter;
        menu = new MenuScreen(converter, Converter.display);
        languageIndex = Config.getLanguageIndex();

        panel = new Panel(menu.getContainer(), 0, 0, converter.screenWidth, converter.screenHeight -
            menu.getContainer().getBarHeight());
        panel.setStyle(converter.panelStyle);

        int fontHeight = Font.getDefaultFont().getHeight();

        ScreenHelper.invalidate(panel);

        // Label y is top + spacing + 2 * margin, which is 12 with the defaults.
        Label languageLabel = new Label(null, leftMargin, top + spacing + 2 *
            margin, converter.screenWidth, Fonts.getFont(
            2).getHeight(), Strings.get("LANGUAGE"));
        PanelEntry languageItem = new PanelEntry(languageLabel, false);
        panel.add(languageItem);

        // The language names are copied into a Vector because the ChoiceList is built from one.
        Vector list = new Vector();
        for (int j = 0; j < Strings.languages.length; j++) {
            list.addElement(Strings.languages[j]);
        }

        // Placed below the label: with the defaults, y is 16 plus the label's content height and
        // the width is the screen width minus 45. Its height is one default-font line.
        languageList = new ChoiceList(null, leftMargin, top + margin * 3 +
            languageLabel.getContentHeight() + spacing, converter.screenWidth -
            leftMargin - rightMargin, fontHeight, list);
        languageList.setListListener(this);
        // MenuScreen is given the same ChoiceList reference.
        menu.languageList = languageList;
        languageList.setPopupEnabled(true);
        languageList.setSelectedIndex(Config.getLanguageIndex());

        Converter.display.setFocus(panel);

        PanelEntry languageEntry = new PanelEntry(languageList, true);
        panel.add(languageEntry);
    }

    public final void itemFocused(Control item) {
    }

    public final void itemSelected(Control item) {
        if(item instanceof ChoiceList) {
            // Passes this list and the menu container, so the dialog can write the choice back and
            // make the container visible again when it closes.
            LanguageDialog.show(Converter.display, (ChoiceList) item,
                                menu.getContainer(),
                                Strings.get("LANGUAGE"), null, rightMargin,
                                leftMargin, listIndex, top);

            menu.menuWindow.setVisible(false);
        }
    }
}
