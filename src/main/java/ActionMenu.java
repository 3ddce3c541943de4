/*
 * Builds and handles a screen's soft menu whose commands depend on a type code, and acts on the
 * converter screen when they are chosen. Type 0 adds reverse; type 1 adds update,
 * restore-default-rate and reverse; every type has done. Before closing, onCommand saves or
 * refreshes according to the selected mode tab. It swaps units for reverse and resets a custom
 * rate to its default for restore.
 */
import com.paragon.GDI.MenuCommand;
import com.paragon.GDI.MenuCommandListener;
import com.paragon.GDI.SoftMenu;
import com.paragon.GDI.Surface;

public final class ActionMenu
    implements MenuCommandListener {

    protected Surface display;
    protected Converter converter;
    private SoftMenu menu;
    protected MenuCommand doneCommand;
    protected MenuCommand updateCommand;
    protected MenuCommand reverseCommand;
    protected MenuCommand restoreCommand;
    protected MenuCommand menuCommand;

    public ActionMenu(Converter converter, Surface display, int type) {
        this.display = display;
        this.converter = converter;
        buildMenu(type);
        menu.setCommandListener(this);
    }

    public final SoftMenu getMenu() {
        return menu;
    }

    /**
     * Re-reads the localized labels; each command is null-checked because which ones exist depends
     * on the menu type. The popup is then placed again so it stays 4 pixels from the right edge
     * after relabeling.
     */
    public final void refreshLabels() {
        if(reverseCommand != null)
            reverseCommand.setLabel(Strings.get("REVERSE"));
        if(updateCommand != null)
            updateCommand.setLabel(Strings.get("UPDATE"));
        if(menu.getPopup() != null && menu.getMenuCommand() != null) {
            menu.getMenuCommand().setLabel(Strings.get("MENU"));
        }

        if(restoreCommand != null) {
            restoreCommand.setLabel(Strings.get("Restore Default Rate"));
        }
        if(doneCommand != null) {
            doneCommand.setLabel(Strings.get("DONE"));
        }

        if(menu.getPopup() != null) {
            menu.getPopup().setX(menu.getWidth() - menu.getPopup().getWidth() - 4);
        }
    }

    private void buildMenu(int type) {
        menu = new SoftMenu(display, 0, 0,
                                       Converter.display.getWidth(), Converter.display.getHeight());
        menu.setTitle(Strings.get("MENU"));

        doneCommand = new MenuCommand(Strings.get("DONE"));

        menu.addCommand(doneCommand, 2);

        if(type == 0) {
            reverseCommand = new MenuCommand(Strings.get("REVERSE"));
            menu.addCommand(reverseCommand, 0);
        }
        else if(type == 1) {
            updateCommand = new MenuCommand(Strings.get("UPDATE"));
            menu.addCommand(updateCommand, 0);
            restoreCommand = new MenuCommand(Strings.get("Restore Default Rate"));
            menu.addCommand(restoreCommand, 0);
            reverseCommand = new MenuCommand(Strings.get("REVERSE"));
            menu.addCommand(reverseCommand, 0);
            // Kept so that onCommand can react when the menu's own MENU command is chosen.
            menuCommand = menu.getMenuCommand();
        }
        Converter.registerMenu(menu);

        // Places the popup 4 pixels from the menu's right edge, e.g. a menu 240 wide with a popup
        // 100 wide gives x 136.
        if(menu.getPopup() != null) {
            menu.getPopup().setX(menu.getWidth() - menu.getPopup().getWidth() - 4);
        }

        Converter.display.repaint();

    }

    public final void onCommand(MenuCommand command) {
        if(command == doneCommand) {
            // On tab 0 the state is saved, and committed only when dirty, before the converter
            // screen is redrawn; tab 1 updates the secondary screen instead.
            if(MainView.modeTabs.getSelectedIndex() == 0) {
                Storage.save();
                if(Storage.isDirty()) {
                    Storage.commit();
                }
                converter.converterScreen.refresh();

            }
            else if(MainView.modeTabs.getSelectedIndex() == 1) {
                converter.secondaryScreen.update();
            }
            else {
                converter.converterScreen.refresh();
            }

            Converter.closeMenu(menu);
        }

        else if(command == updateCommand) {
            new UpdateScreen(converter, display, 0);

            Converter.display.repaint();
        }
        else if(command == reverseCommand) {
            // The result text and the old from-unit index are read before either list is changed.
            // The result then becomes the new input, so converting 1 into 2.5 and reversing gives
            // input 2.5 with the units swapped.
            String s = converter.converterScreen.resultField.getText();
            int idx = converter.converterScreen.fromUnit.getSelectedIndex();

            converter.converterScreen.fromUnit.setSelectedIndex(converter.converterScreen.toUnit.getSelectedIndex());
            converter.converterScreen.toUnit.setSelectedIndex(idx);
            converter.converterScreen.inputField.setText(s);
            converter.converterScreen.inputHandler.update(converter.converterScreen.inputField);

            ConverterView.instance.recalculate();
            ConverterView.instance.refresh();
        } else if(command == restoreCommand) {
            // Resets the stored rate for the selected unit pair, reloads it into the screen and
            // clears the custom-rate flag before recalculating.
            Storage.restoreDefaultRate(converter.converterScreen.fromUnit.getSelectedIndex(),
                converter.converterScreen.toUnit.getSelectedIndex());
            converter.converterScreen.reloadRate();
            ConverterView.customRate = false;
            ConverterView.instance.recalculate();
            ConverterView.instance.refresh();
        } else if(command == menuCommand && MainView.modeTabs.getSelectedIndex() == 0) {
            // On tab 0 the restore entry is shown in the popup only while a custom rate is set.
            menu.getPopup().setCommandVisible(restoreCommand, ConverterView.customRate);
        }
    }
}
