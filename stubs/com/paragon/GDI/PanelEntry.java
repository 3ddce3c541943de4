// Stand-in for the GDI toolkit: a control in a panel.
package com.paragon.GDI;

public class PanelEntry {

    final Control control;
    final boolean focusable;

    public PanelEntry(Control control, boolean focusable) {
        this.control = control;
        this.focusable = focusable;
    }
}
