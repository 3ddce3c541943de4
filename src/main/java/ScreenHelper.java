/**
 * show only invalidates the given container so it is redrawn; visibility is unchanged.
 */
public final class ScreenHelper {

    protected static int offset = 0;

    public ScreenHelper() {
    }

    public static void show(com.paragon.GDI.Container screen) {
        screen.invalidate();
    }
}
