// Stand-in for the GDI toolkit: a control with bounds and a parent.
package com.paragon.GDI;

import javax.microedition.lcdui.Graphics;

public class Control {

    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;
    Container parent;
    int x, y, width, height;
    boolean visible = true;

    public Control(Container parent, int x, int y, int width, int height) {
        setBounds(x, y, width, height);
        if(parent != null)
            parent.add(this);
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    Surface getSurface() {
        return parent == null ? null : parent.getSurface();
    }

    /** Keys reach it: the desktop's target, or handed on to it by its parent. */
    boolean isActive() {
        Surface s = getSurface();
        return s instanceof Desktop && ((Desktop) s).target() == this
            || parent != null && parent.passesTo(this) && parent.isActive();
    }

    /** With the graphics translated to the control's corner. */
    protected void paint(Graphics g) {
    }

    /** Returns whether the key was used. */
    protected boolean keyPressed(int key) {
        return false;
    }

    void focusGained() {
    }
}
