// Stand-in for the GDI toolkit.
package com.paragon.GDI;

public class ScrollBar {

    /** The width the bar takes at the right of a scroll pane. */
    public static int getWidth() {
        return 4;
    }
}
