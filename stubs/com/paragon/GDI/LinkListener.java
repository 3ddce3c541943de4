// Stand-in for the GDI toolkit.
package com.paragon.GDI;

public interface LinkListener {

    void linkActivated();

    void linkFocused();
}
