// Stand-in for the GDI toolkit.
package com.paragon.GDI;

import javax.microedition.lcdui.Font;

public class Fonts {

    public static GdiFont getTextFont() {
        return getFont(Font.STYLE_PLAIN);
    }

    public static GdiFont getTitleFont() {
        return new GdiFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
    }

    /** A small system font in the given lcdui style. */
    public static GdiFont getFont(int style) {
        return new GdiFont(Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL));
    }
}
