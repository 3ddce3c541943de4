// Stand-in for the GDI toolkit.
package com.paragon.GDI;

public interface MenuCommandListener {

    void onCommand(MenuCommand command);
}
