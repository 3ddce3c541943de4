// Stand-in for the GDI toolkit: text that wraps to its width.
package com.paragon.GDI;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Label extends Control {

    private String text;
    private GdiFont font = Fonts.getTextFont();
    private int color;
    private boolean multiline = true;
    private char breakChar = ' ';

    public Label(Container parent, int x, int y, int width, int height, String text) {
        super(parent, x, y, width, height);
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setFont(GdiFont font) {
        this.font = font;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
    }

    /** Lines also break after it. */
    public void setBreakChar(char breakChar) {
        this.breakChar = breakChar;
    }

    public int getContentHeight() {
        return lines().size() * font.getHeight();
    }

    /** The text broken at spaces and after the break character to fit the width. */
    Vector lines() {
        Vector lines = new Vector();
        String rest = text;
        while(multiline && font.stringWidth(rest) > width) {
            int cut = 0, fit = 1;
            for(int i = 1; i < rest.length() && font.stringWidth(rest.substring(0, i)) <= width; i++) {
                fit = i;
                if(rest.charAt(i) == ' ' || rest.charAt(i - 1) == breakChar)
                    cut = i;
            }
            if(cut == 0)
                cut = fit;
            lines.addElement(rest.substring(0, cut));
            rest = rest.substring(cut).trim();
        }
        lines.addElement(rest);
        return lines;
    }

    protected void paint(Graphics g) {
        Vector lines = lines();
        g.setFont(font.font);
        g.setColor(color);
        for(int i = 0; i < lines.size(); i++)
            g.drawString((String) lines.elementAt(i), 0, i * font.getHeight(), Graphics.TOP | Graphics.LEFT);
    }
}
