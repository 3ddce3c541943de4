// Stand-in for the GDI toolkit.
package com.paragon.GDI;

public interface PanelListener {

    void entryFocused(PanelEntry entry);
}
