// Stand-in for the GDI toolkit.
package com.paragon.GDI;

public interface ListListener {

    void itemFocused(Control item);

    void itemSelected(Control item);
}
