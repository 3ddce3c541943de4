// Stand-in for the GDI toolkit: entries on a background; up/down move the focus between them.
package com.paragon.GDI;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Panel extends Container {

    private Vector entries = new Vector();
    private int style = -1;
    private PanelListener listener;
    int focused = -1;

    public Panel(Container parent, int x, int y, int width, int height) {
        super(parent, x, y, width, height);
    }

    /** The background colour. */
    public void setStyle(int style) {
        this.style = style;
    }

    public void setEntryListener(PanelListener listener) {
        this.listener = listener;
    }

    /** The first focusable entry takes the focus. */
    public void add(PanelEntry entry) {
        entries.addElement(entry);
        add(entry.control);
        if(focused < 0 && entry.focusable)
            focused = entries.size() - 1;
    }

    Control focusedControl() {
        return focused < 0 ? null : ((PanelEntry) entries.elementAt(focused)).control;
    }

    boolean passesTo(Control child) {
        return child == focusedControl();
    }

    protected boolean keyPressed(int key) {
        if(focused >= 0 && focusedControl().keyPressed(key))
            return true;
        int step = key == DOWN ? 1 : key == UP ? -1 : 0;
        for(int i = focused + step; step != 0 && i >= 0 && i < entries.size(); i += step) {
            PanelEntry entry = (PanelEntry) entries.elementAt(i);
            if(entry.focusable) {
                focused = i;
                entry.control.focusGained();
                if(listener != null)
                    listener.entryFocused(entry);
                return true;
            }
        }
        return false;
    }

    protected void paint(Graphics g) {
        if(style >= 0) {
            g.setColor(style);
            g.fillRect(0, 0, width, height);
        }
        super.paint(g);
    }
}
