/*
 * Lets the user set a custom rate for the pair chosen in the converter that is shown when the
 * screen is built. A full-screen SoftMenu holds a panel that starts at top and contains the pair's
 * current rate text and an input field. The field's keys go to an InputHandler that has no view,
 * so typing only edits the text. Done and Cancel both remove the menu and give the focus back to
 * the converter.
 */
import com.paragon.GDI.Fonts;
import com.paragon.GDI.Label;
import com.paragon.GDI.MenuCommand;
import com.paragon.GDI.MenuCommandListener;
import com.paragon.GDI.Panel;
import com.paragon.GDI.PanelEntry;
import com.paragon.GDI.SoftMenu;
import com.paragon.GDI.Surface;

/**
 * Screen to type a new rate for the current currency pair, its content top pixels down. Done
 * stores it as the pair's custom rate and refuses an empty or zero rate; Cancel leaves the rate.
 */
public final class UpdateScreen
    implements MenuCommandListener {

    private ConverterView view;
    private SoftMenu menu;
    private Label rateField;
    private InputHandler input;
    private MenuCommand doneCommand = new MenuCommand(Strings.get("DONE"));

    public UpdateScreen(Converter converter, Surface display, int top) {
        // Captured once; Done later writes the rate for this view's units as they are selected at
        // that moment.
        view = converter.converterScreen;
        menu = new SoftMenu(display, 0, 0, converter.screenWidth, converter.screenHeight);
        Panel panel = new Panel(menu, 0, top, converter.screenWidth, converter.screenHeight - top);
        panel.setStyle(converter.panelStyle);
        int from = view.fromUnit.getSelectedIndex();
        int to = view.toUnit.getSelectedIndex();
        int row = Fonts.getTextFont().getHeight() + 4;
        // Two rows high for the rate text and the prompt, e.g. "1 EUR = 1.087 USD. New rate:".
        Label label = new Label(null, 4, 4, converter.screenWidth - 8, 2 * row, RatesView.rateText(from, to) + ". "
            + Strings.get("RATE"));
        rateField = new Label(null, 4, 4 + 2 * row, label.getWidth(), row, "") {
            protected boolean keyPressed(int key) {
                return input.keyPressed(key);
            }
        };
        // A null view means keys only edit the text; nothing is recalculated while the rate is
        // typed.
        input = new InputHandler(rateField, null);
        panel.add(new PanelEntry(label, false));
        panel.add(new PanelEntry(rateField, true));
        menu.addCommand(doneCommand, 0);
        menu.addCommand(new MenuCommand(Strings.get("CANCEL")), 2);
        menu.setCommandListener(this);
        Converter.registerMenu(menu);
        Converter.display.setFocus(panel);
    }

    public final void onCommand(MenuCommand command) {
        if(command == doneCommand) {
            // Empty or unparsable text such as "." leaves rate at 0.
            double rate = 0;
            try {
                rate = Double.parseDouble(rateField.getText());
            }
            catch (NumberFormatException ex) {
            }
            // Zero or negative rates return with the screen still shown, so the user can retype or
            // cancel.
            if(rate <= 0) {
                return;
            }
            Storage.setCustomRate(view.fromUnit.getSelectedIndex(), view.toUnit.getSelectedIndex(), rate);
            // The converter's result is refreshed at once with the new rate, e.g. 10 EUR at 1.5
            // gives 15.
            view.recalculate();
        }
        // The menu is removed directly rather than through Converter.closeMenu, so the focus goes
        // back to the converter and not to the tabs.
        Converter.display.remove(menu);
        Converter.display.setFocus(view);
    }
}
