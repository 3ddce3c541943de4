/**
 * Settings of the program: the language index is kept by Storage, so it survives a restart.
 */
public final class Config {

    static boolean plainStyle;

    public static int getLanguageIndex() {
        return Storage.language;
    }

    /** Stores the index at once. */
    public static void setLanguageIndex(int index) {
        Storage.language = index;
        Storage.commit();
    }

    public static String getVersion() {
        return "1.0";
    }

    /** True on a device without colour. */
    public static boolean isPlainStyle() {
        return plainStyle;
    }
}
