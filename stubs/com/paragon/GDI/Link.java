// Stand-in for the GDI toolkit: a label that fire activates.
package com.paragon.GDI;

public class Link extends Label {

    private LinkListener listener;

    public Link(Container parent, int x, int y, int width, int height, String text) {
        super(parent, x, y, width, height, text);
    }

    public void setLinkListener(LinkListener listener) {
        this.listener = listener;
    }

    void focusGained() {
        if(listener != null)
            listener.linkFocused();
    }

    protected boolean keyPressed(int key) {
        if(key != FIRE || listener == null)
            return false;
        listener.linkActivated();
        return true;
    }
}
