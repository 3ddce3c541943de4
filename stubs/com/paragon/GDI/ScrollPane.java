// Stand-in for the GDI toolkit: up/down scroll a taller panel and keep its focused entry in view.
package com.paragon.GDI;

import javax.microedition.lcdui.Graphics;

public class ScrollPane extends Container {

    private Panel content;
    int offset;

    public ScrollPane(Container parent, int x, int y, int width, int height) {
        super(parent, x, y, width, height);
    }

    public void setContent(Panel panel) {
        content = panel;
        add(panel);
        update();
    }

    public void update() {
        offset = Math.max(0, Math.min(offset, content.height - height));
        invalidate();
    }

    boolean passesTo(Control child) {
        return child == content;
    }

    protected boolean keyPressed(int key) {
        if(content.keyPressed(key)) {
            Control f = content.focusedControl();
            if(f.y < offset)
                offset = f.y;
            else if(f.y + f.height > offset + height)
                offset = f.y + f.height - height;
        }
        else if(key == UP || key == DOWN)
            offset += (key == DOWN ? 1 : -1) * Fonts.getTextFont().getHeight();
        else
            return false;
        update();
        return true;
    }

    protected void paint(Graphics g) {
        g.translate(0, -offset);
        super.paint(g);
        g.translate(0, offset);
        if(content != null && content.height > height) {
            int bar = ScrollBar.getWidth();
            g.setColor(0xc0c0c0);
            g.fillRect(width - bar, 0, bar, height);
            g.setColor(0x2050a0);
            g.fillRect(width - bar, offset * height / content.height, bar, height * height / content.height);
        }
    }
}
