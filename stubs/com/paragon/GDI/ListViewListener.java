// Stand-in for the GDI toolkit.
package com.paragon.GDI;

public interface ListViewListener {

    /** Fire on the list. */
    void close();
}
