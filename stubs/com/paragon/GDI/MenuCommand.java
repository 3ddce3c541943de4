// Stand-in for the GDI toolkit: a labelled command of a soft menu.
package com.paragon.GDI;

public class MenuCommand {

    String label;
    boolean enabled = true;
    boolean shown = true;
    MenuCommandListener listener;
    SoftMenu menu;

    public MenuCommand(String label) {
        this.label = label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void refresh() {
        if(menu != null)
            menu.invalidate();
    }

    /** Wins over the menu's own listener. */
    public void setListener(MenuCommandListener listener) {
        this.listener = listener;
    }
}
