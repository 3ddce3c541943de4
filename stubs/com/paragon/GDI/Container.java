// Stand-in for the GDI toolkit: a control with children.
package com.paragon.GDI;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Container extends Control {

    Vector children = new Vector();

    public Container(Container parent, int x, int y, int width, int height) {
        super(parent, x, y, width, height);
    }

    /** Takes the control from the container that held it. */
    void add(Control control) {
        if(control.parent != null)
            control.parent.children.removeElement(control);
        control.parent = this;
        children.addElement(control);
    }

    public void invalidate() {
        if(getSurface() != null)
            getSurface().repaint();
    }

    boolean passesTo(Control child) {
        return false;
    }

    protected void paint(Graphics g) {
        paint(g, children);
    }

    /** Paints the visible controls in order, the one that takes the keys framed. */
    static void paint(Graphics g, Vector controls) {
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        for(int i = 0; i < controls.size(); i++) {
            Control c = (Control) controls.elementAt(i);
            if(c.visible) {
                g.translate(c.x, c.y);
                g.clipRect(0, 0, c.width, c.height);
                c.paint(g);
                g.setColor(0x3060c0);
                if(!(c instanceof Container) && c.isActive())
                    g.drawRect(0, 0, c.width - 1, c.height - 1);
                g.translate(-c.x, -c.y);
                g.setClip(cx, cy, cw, ch);
            }
        }
    }
}
