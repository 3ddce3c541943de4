// Stand-in for the GDI toolkit: a list of strings; up/down move the selection, fire closes.
package com.paragon.GDI;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class ListView extends ChoiceList {

    private int top;
    private ListViewListener listener;
    private boolean scrollable, highlight;
    private int background = 0xffffff, highlightColor;

    public ListView(Container parent, int x, int y, int width, int height) {
        super(parent, x, y, width, height, new Vector());
    }

    public void setItems(Vector items) {
        this.items = items;
    }

    public void setListener(ListViewListener listener) {
        this.listener = listener;
    }

    /** A scrollable list keeps the selection in view. */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setBackgroundColor(int color) {
        background = color;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public void setHighlightColor(int color) {
        highlightColor = color & 0xffffff;
    }

    protected boolean keyPressed(int key) {
        if(key == FIRE && listener != null)
            listener.close();
        else if(key == UP || key == DOWN)
            selected = Math.max(0, Math.min(items.size() - 1, selected + (key == UP ? -1 : 1)));
        else
            return false;
        return true;
    }

    protected void paint(Graphics g) {
        int line = Fonts.getTextFont().getHeight() + 2;
        if(scrollable)
            top = Math.max(Math.min(top, selected), selected - height / line + 1);
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        g.setFont(Fonts.getTextFont().font);
        for(int i = top; i < items.size(); i++) {
            int y = (i - top) * line;
            g.setColor(highlightColor);
            if(i == selected && highlight)
                g.fillRect(0, y, width, line);
            else if(i == selected)
                g.drawRect(0, y, width - 1, line - 1);
            g.setColor(0);
            g.drawString((String) items.elementAt(i), 2, y + 1, Graphics.TOP | Graphics.LEFT);
        }
    }
}
