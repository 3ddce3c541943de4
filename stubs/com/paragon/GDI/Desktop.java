// Stand-in for the GDI toolkit: paints the top-level containers in order and routes the keys.
package com.paragon.GDI;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Desktop extends Surface {

    private Vector containers = new Vector();
    private Control focus;

    /** Puts the container in front. */
    public void add(SoftMenu container) {
        containers.removeElement(container);
        containers.addElement(container);
    }

    public void remove(Container container) {
        containers.removeElement(container);
    }

    public void setFocus(Control control) {
        focus = control;
        repaint();
    }

    public Control getFocus() {
        return focus;
    }

    /** The focused control while it is shown, else the content of the topmost visible menu. */
    Control target() {
        Control c = focus;
        while(c != null && c.visible && c.parent != null)
            c = c.parent;
        if(c != null && c.visible && containers.contains(c))
            return focus;
        for(int i = containers.size() - 1; i >= 0; i--) {
            Container top = (Container) containers.elementAt(i);
            if(top.visible)
                return top.children.isEmpty() ? null : (Control) top.children.elementAt(0);
        }
        return null;
    }

    public void keyPressed(int key) {
        for(int i = containers.size() - 1; i >= 0; i--) {
            SoftMenu top = (SoftMenu) containers.elementAt(i);
            if(top.visible) {
                if(!top.command(key) && target() != null)
                    target().keyPressed(key);
                break;
            }
        }
        repaint();
    }

    protected void paint(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        Container.paint(g, containers);
    }
}
