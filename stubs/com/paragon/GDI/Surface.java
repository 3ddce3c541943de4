// Stand-in for the GDI toolkit: the Canvas it draws on.
package com.paragon.GDI;

public abstract class Surface extends javax.microedition.lcdui.Canvas {
}
