/*
 * Builds a scrolling about page: the constructor stacks labels and one link vertically, advancing
 * yPos by each item's height plus a gap, then sizes the panel to the final yPos and places it in a
 * scroll pane under a soft menu. Only the link's panel entry is focusable, and entryFocused
 * enables the show-more command just while that entry has focus. Activating the link, or choosing
 * show-more, closes storage, asks the platform to open the link's address and then ends the
 * application. The done command closes the soft menu.
 */
import com.paragon.GDI.Fonts;
import com.paragon.GDI.GdiFont;
import com.paragon.GDI.Label;
import com.paragon.GDI.Link;
import com.paragon.GDI.LinkListener;
import com.paragon.GDI.MenuCommand;
import com.paragon.GDI.MenuCommandListener;
import com.paragon.GDI.Panel;
import com.paragon.GDI.PanelEntry;
import com.paragon.GDI.PanelListener;
import com.paragon.GDI.ScrollBar;
import com.paragon.GDI.ScrollPane;
import com.paragon.GDI.SoftMenu;

import javax.microedition.io.ConnectionNotFoundException;

public final class AboutScreen
    implements MenuCommandListener, PanelListener, LinkListener {

    private Converter converter;
    private MenuCommand doneCommand;
    private MenuCommand showMoreCommand;
    private PanelEntry websiteLink;
    private Label versionLabel;
    private Label copyrightLabel;
    private Label supportLabel;
    protected Panel panel;
    protected ScrollPane scroll;
    protected SoftMenu menu;
    /**
     * Running top coordinate for the next item; it starts at 1 and ends as the total content
     * height given to the panel.
     */
    protected int yPos = 1;
    protected int spacing;
    /**
     * Overwritten in the constructor with the scroll bar width, so labels are narrowed enough to
     * leave room for the bar.
     */
    protected int margin = 2;
    private static final GdiFont font = Fonts.getTextFont();
    protected int languageIndex;
    private Link javaLink;

    public AboutScreen(Converter converter) {
        margin = ScrollBar.getWidth();

        this.converter = converter;
        languageIndex = Config.getLanguageIndex();

        // The menu must exist before the scroll pane below, which is created with the menu as its
        // parent and sized to the screen minus the menu bar and one pixel.
        createMenu();

        // The height is only the starting yPos here; it is reset to the full content height once
        // all items are placed.
        panel = new Panel(null, 0, 0, converter.screenWidth, yPos);
        panel.setStyle(converter.panelStyle);
        scroll = new ScrollPane(menu, 0, 0, converter.screenWidth, converter.screenHeight -
            menu.getBarHeight() - 1);
        String copyright = Strings.get("COPYRIGHT");
        String interested = Strings.get("INTERESTED");
        String support = Strings.get("SUPPORT");
        // The gap between items scales with screen height, e.g. a 320-pixel screen gives 10
        // pixels; integer division gives 0 on screens under 30 pixels.
        spacing = converter.screenHeight / 30;

        StringBuffer nameBuffer = new StringBuffer("Handy Converter");

        nameBuffer.append(" ");
        nameBuffer.append(Config.getVersion());

        versionLabel = new Label(null, 0, yPos, Converter.display.getWidth() - margin,
                                      Fonts.getTitleFont().getHeight() * 2, nameBuffer.toString());
        versionLabel.setFont(Fonts.getTitleFont());
        versionLabel.setMultiline(true);
        versionLabel.setColor(0x63b3f3);

        yPos += versionLabel.getContentHeight() + spacing;

        copyrightLabel = new Label(null, 0, yPos, panel.getWidth() - margin,
                                        font.getHeight(), copyright);
        copyrightLabel.setMultiline(true);
        copyrightLabel.setFont(font);
        copyrightLabel.setMultiline(true);
        copyrightLabel.setColor(0x000000);

        // The label is created one font line tall; after wrapping, its height is replaced by the
        // content height so the next yPos step counts every wrapped line.
        copyrightLabel.setBounds(copyrightLabel.getX(), copyrightLabel.getY(),
                         copyrightLabel.getWidth(), copyrightLabel.getContentHeight());

        yPos += copyrightLabel.getContentHeight() + spacing;

        Label siteLabel = new Label(null, 1, yPos, panel.getWidth() - margin,
                                     font.getHeight(), "www.vendor.example");

        siteLabel.setMultiline(true);
        siteLabel.setFont(font);
        siteLabel.setColor(0x000000);
        siteLabel.setBounds(siteLabel.getX(), siteLabel.getY(), siteLabel.getWidth(),
                      siteLabel.getContentHeight());

        yPos += siteLabel.getContentHeight() + spacing;

        // A centered single line: x is half the screen minus half the text width minus margin,
        // e.g. width 240, text 100 and margin 6 give 64. It is not multiline, so yPos advances by
        // its fixed height.
        supportLabel = new Label(null, (converter.screenWidth / 2) -
                                      (font.stringWidth(support) / 2) - margin, yPos,
                                      font.stringWidth(support), font.getHeight(), support);
        supportLabel.setFont(font);
        supportLabel.setColor(0x000000);

        yPos += supportLabel.getHeight() + spacing;

        Label supportSiteLabel = new Label(null, 0, yPos, panel.getWidth() - margin,
                                            font.getHeight(),
                                            "www.vendor.example/support");

        supportSiteLabel.setMultiline(true);
        // Lets the address wrap at '/'; the text is set again after the break character so the
        // wrap uses it.
        supportSiteLabel.setBreakChar('/');
        supportSiteLabel.setText("www.vendor.example/support");
        supportSiteLabel.setFont(font);
        supportSiteLabel.setBounds(supportSiteLabel.getX(), supportSiteLabel.getY(),
                           supportSiteLabel.getWidth(), supportSiteLabel.getContentHeight());
        supportSiteLabel.setColor(0x000000);



        yPos += supportSiteLabel.getContentHeight() + spacing;

        Label interestedLabel = new Label(null, 0, yPos, converter.screenWidth - margin,
                                           font.getHeight(), interested);

        interestedLabel.setFont(font);
        interestedLabel.setColor(0x000000);
        interestedLabel.setMultiline(true);

        interestedLabel.setBounds(interestedLabel.getX(), interestedLabel.getY(),
                       interestedLabel.getWidth(), interestedLabel.getContentHeight());

        // A full font line is added here instead of spacing, which leaves a larger gap above the
        // link.
        yPos += interestedLabel.getContentHeight() + font.getHeight();

        javaLink = new Link(null, (converter.screenWidth / 2) -
                                          (font.stringWidth(
            "http://mobile.vendor.example/java") / 2) - (margin / 2),
                                          yPos,
                                          font.stringWidth("http://mobile.vendor.example/java"),
                                          font.getHeight(), "http://mobile.vendor.example/java");
        javaLink.setFont(font);
        javaLink.setMultiline(true);
        javaLink.setColor(0x192dde);

        // When the centered link is at least as wide as the usable width, it moves to x 2 with a
        // width four pixels inside that area and may break at '/'. Bounds are set again after
        // setText so the height reflects the wrapped lines.
        if(javaLink.getWidth() >= converter.screenWidth - margin) {
            javaLink.setBounds(2, javaLink.getY(), converter.screenWidth - margin - 4, javaLink.getContentHeight());
            javaLink.setBreakChar('/');
            javaLink.setText("http://mobile.vendor.example/java");
            javaLink.setBounds(2, javaLink.getY(), converter.screenWidth - margin - 4, javaLink.getContentHeight());
        }

        javaLink.setLinkListener(this);

        yPos += javaLink.getContentHeight() + 2;

        // The panel height now equals the stacked content, which lets the scroll pane reach every
        // item.
        panel.setBounds(panel.getX(), panel.getY(), panel.getWidth(), yPos);

        PanelEntry versionEntry = new PanelEntry(versionLabel, false);
        panel.add(versionEntry);

        PanelEntry copyrightEntry = new PanelEntry(copyrightLabel, false);
        panel.add(copyrightEntry);

        PanelEntry siteEntry = new PanelEntry(siteLabel, false);
        panel.add(siteEntry);

        PanelEntry supportEntry = new PanelEntry(supportLabel, false);
        panel.add(supportEntry);

        PanelEntry supportSiteEntry = new PanelEntry(supportSiteLabel, false);
        panel.add(supportSiteEntry);

        PanelEntry interestedEntry = new PanelEntry(interestedLabel, false);
        panel.add(interestedEntry);

        // This is the only entry created focusable, and it is the one entryFocused compares
        // against.
        websiteLink = new PanelEntry(javaLink, true);
        panel.add(websiteLink);
        panel.setEntryListener(this);
        scroll.setContent(panel);
    }

    private void createMenu() {
        menu = new SoftMenu(Converter.display, 0, 0, converter.screenWidth,
                                                          converter.screenHeight);

        doneCommand = new MenuCommand(Strings.get("DONE"));
        showMoreCommand = new MenuCommand(Strings.get("SHOW_MORE"));
        // Done goes to slot 2 and show-more to slot 0; registering hands the menu to Converter's
        // menu handling.
        menu.addCommand(doneCommand, 2);
        menu.addCommand(showMoreCommand, 0);
        menu.setCommandListener(this);
        Converter.registerMenu(menu);
    }

    public final void linkFocused() {
    }

    /**
     * Storage is closed before the platform request and notifyDestroyed, because the application
     * exits right after. If ConnectionNotFoundException is thrown, the trace is printed and
     * notifyDestroyed is skipped.
     */
    public final void linkActivated() {
        try {
            Storage.close();
            converter.platformRequest("http://mobile.vendor.example/java");
            converter.notifyDestroyed();
        }
        catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public final void onCommand(MenuCommand command) {
        if(command == doneCommand) {
            Converter.closeMenu(menu);
        }
        // Show-more takes the same path as activating the link.
        if(command == showMoreCommand) {
            linkActivated();
        }
    }

    public final void entryFocused(PanelEntry entry) {
        if(entry == websiteLink) {
            showMoreCommand.setEnabled(true);
        }
        else {
            showMoreCommand.setEnabled(false);
        }
        // refresh redraws the command so the change in its enabled state shows.
        showMoreCommand.refresh();
    }

}
