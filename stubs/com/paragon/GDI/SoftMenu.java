// Stand-in for the GDI toolkit: a screen with a command bar; a slot's second command adds a popup.
package com.paragon.GDI;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class SoftMenu extends Container {

    private Surface surface;
    private Vector[] slots = {new Vector(), new Vector(), new Vector()};
    private String title = "";
    private MenuCommandListener listener;
    private MenuCommand menuCommand;
    private Popup popup;
    private byte mode;

    public SoftMenu(Surface surface, int x, int y, int width, int height) {
        super(null, x, y, width, height);
        this.surface = surface;
    }

    Surface getSurface() {
        return surface;
    }

    public Desktop getDesktop() {
        return (Desktop) surface;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** A negative mode draws the bar dark. */
    public void setMode(byte mode) {
        this.mode = mode;
    }

    public void setCommandListener(MenuCommandListener listener) {
        this.listener = listener;
    }

    public int getBarHeight() {
        return Fonts.getTextFont().getHeight() + 4;
    }

    /** Slot 0 is the left soft key, 2 the right one. */
    public void addCommand(MenuCommand command, int slot) {
        command.menu = this;
        slots[slot].addElement(command);
        if(slots[slot].size() == 2) {
            menuCommand = new MenuCommand(title);
            menuCommand.menu = this;
            popup = new Popup(slots[slot]);
        }
    }

    public MenuCommand getMenuCommand() {
        return menuCommand;
    }

    public Popup getPopup() {
        return popup;
    }

    private MenuCommand slotCommand(int slot) {
        int n = slots[slot].size();
        return n == 0 ? null : n == 1 ? (MenuCommand) slots[slot].elementAt(0) : menuCommand;
    }

    /** Takes the soft keys, and every key while the popup is open: up/down choose, fire runs. */
    boolean command(int key) {
        if(popup != null && popup.visible) {
            Vector shown = popup.shown();
            if(key == UP || key == DOWN)
                popup.index = Math.max(0, Math.min(shown.size() - 1, popup.index + (key == UP ? -1 : 1)));
            else {
                popup.visible = false;
                if(key == FIRE || slots[0].size() > 1 && key == -6 || slots[2].size() > 1 && key == -7)
                    run((MenuCommand) shown.elementAt(popup.index));
            }
            return true;
        }
        MenuCommand c = slotCommand(key == -6 ? 0 : key == -7 ? 2 : 1); // slot 1 has no key
        if(c != null)
            run(c);
        return c != null;
    }

    /** The menu command first calls the listener, then opens the popup. */
    private void run(MenuCommand command) {
        MenuCommandListener l = command.listener != null ? command.listener : listener;
        if(command.enabled && l != null)
            l.onCommand(command);
        if(command == menuCommand) {
            popup.index = 0;
            popup.visible = true;
        }
    }

    protected void paint(Graphics g) {
        super.paint(g);
        int top = height - getBarHeight();
        g.setColor(mode < 0 ? 0x303030 : 0x2050a0);
        g.fillRect(0, top, width, getBarHeight());
        g.setFont(Fonts.getTextFont().font);
        for(int slot = 0; slot < 3; slot += 2) {
            MenuCommand c = slotCommand(slot);
            if(c != null) {
                g.setColor(c.enabled ? 0xffffff : 0x909090);
                g.drawString(c.label, slot == 0 ? 2 : width - 2, top + 2, Graphics.TOP | (slot == 0 ? Graphics.LEFT : Graphics.RIGHT));
            }
        }
        if(popup != null && popup.visible) {
            g.translate(popup.x, top);
            popup.paint(g);
            g.translate(-popup.x, -top);
        }
    }
}
