import com.paragon.GDI.Container;

/**
 * invalidate has the given container redrawn; visibility is unchanged.
 */
public final class ScreenHelper {

    protected static int offset = 0;

    public ScreenHelper() {
    }

    public static void invalidate(Container screen) {
        screen.invalidate();
    }
}
