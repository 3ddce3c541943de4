// Stand-in for the GDI toolkit: the commands of a soft key slot, above the command bar.
package com.paragon.GDI;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Popup extends Control {

    private Vector commands;
    int index;

    Popup(Vector commands) {
        super(null, 2, 0, 0, 0);
        this.commands = commands;
        visible = false;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getWidth() {
        int w = 0;
        for(int i = 0; i < commands.size(); i++)
            w = Math.max(w, Fonts.getTextFont().stringWidth(((MenuCommand) commands.elementAt(i)).label));
        return w + 8;
    }

    public void setCommandVisible(MenuCommand command, boolean visible) {
        command.shown = visible;
    }

    Vector shown() {
        Vector v = new Vector();
        for(int i = 0; i < commands.size(); i++)
            if(((MenuCommand) commands.elementAt(i)).shown)
                v.addElement(commands.elementAt(i));
        return v;
    }

    /** Drawn upwards from its bottom edge. */
    protected void paint(Graphics g) {
        Vector v = shown();
        int line = Fonts.getTextFont().getHeight() + 2, w = getWidth();
        g.setColor(0x2050a0);
        g.fillRect(0, -v.size() * line, w, v.size() * line);
        g.setFont(Fonts.getTextFont().font);
        for(int i = 0; i < v.size(); i++) {
            MenuCommand c = (MenuCommand) v.elementAt(i);
            int y = (i - v.size()) * line;
            g.setColor(i == index ? 0x2050a0 : 0xffffff);
            g.fillRect(1, y + 1, w - 2, line - 1);
            g.setColor(i == index ? 0xffffff : c.enabled ? 0 : 0x909090);
            g.drawString(c.label, 4, y + 1, Graphics.TOP | Graphics.LEFT);
        }
    }
}
