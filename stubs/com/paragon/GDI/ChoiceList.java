// Stand-in for the GDI toolkit: shows the selected item; left/right change it, fire selects it.
package com.paragon.GDI;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class ChoiceList extends Control {

    Vector items;
    int selected;
    private ListListener listener;
    private boolean popupEnabled;

    public ChoiceList(Container parent, int x, int y, int width, int height, Vector items) {
        super(parent, x, y, width, height);
        this.items = items;
    }

    public Vector getItems() {
        return items;
    }

    public int getSelectedIndex() {
        return selected;
    }

    /** Calls no listener. */
    public void setSelectedIndex(int index) {
        selected = index;
    }

    public void setListListener(ListListener listener) {
        this.listener = listener;
    }

    /** Left/right then leave the item. */
    public void setPopupEnabled(boolean popupEnabled) {
        this.popupEnabled = popupEnabled;
    }

    protected boolean keyPressed(int key) {
        if(key == FIRE)
            listener.itemSelected(this);
        else if((key == LEFT || key == RIGHT) && !popupEnabled) {
            selected = (selected + (key == LEFT ? items.size() - 1 : 1)) % items.size();
            listener.itemFocused(this);
        }
        else
            return false;
        return true;
    }

    protected void paint(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(0, 0, width, height);
        g.setColor(0);
        g.setFont(Fonts.getTextFont().font);
        g.drawString(popupEnabled ? "" : "<", 2, 1, Graphics.TOP | Graphics.LEFT);
        g.drawString(popupEnabled ? "v" : ">", width - 2, 1, Graphics.TOP | Graphics.RIGHT);
        g.drawString((String) items.elementAt(selected), width / 2, 1, Graphics.TOP | Graphics.HCENTER);
    }
}
