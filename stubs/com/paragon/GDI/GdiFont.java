// Stand-in for the GDI toolkit: an lcdui Font inside.
package com.paragon.GDI;

import javax.microedition.lcdui.Font;

public class GdiFont {

    final Font font;

    GdiFont(Font font) {
        this.font = font;
    }

    public int getHeight() {
        return font.getHeight();
    }

    public int stringWidth(String text) {
        return font.stringWidth(text);
    }
}
