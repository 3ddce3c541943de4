/**
 * The texts of the program in each language; get looks a key up in the current language.
 */
public final class Strings {

    /** Each language's own name. */
    static final String[] languages = {"English", "Deutsch"};

    /**
     * keys[i] and texts[L][i] belong together, so every row of texts must hold one entry per key,
     * 21 in all, in the same order.
     */
    private static final String[] keys = {"DONE", "CANCEL", "MENU", "REVERSE", "UPDATE",
        "Restore Default Rate", "SHOW_MORE", "SETTINGS", "LANGUAGE", "ControlsHelpMenuItem", "ABOUT",
        "CURRENCY", "RATES", "LENGTH", "RATE", "COPYRIGHT", "SUPPORT", "INTERESTED", "enter_dec",
        "negative_enter", "delete"};

    /**
     * Row L is the language at index L of languages, chosen by Config's language index; that index
     * must be 0 or 1.
     */
    private static final String[][] texts = {{"Done", "Cancel", "Menu", "Reverse", "Update",
        "Restore Default Rate", "Show more", "Settings", "Language", "Help", "About",
        "Currency", "Rates", "Length", "New rate:", "(c) 2026 the Converter developers.",
        "Support:", "More programs for your phone:",
        "Fire on a tab opens it. 0 to 9 type the amount, * the decimal point (once); up and down "
            + "choose a field, left and right a unit.",
        "# changes the sign.", "Delete removes the last character."},
        {"Fertig", "Abbruch", "Men\u00fc", "Umkehren", "Kurs \u00e4ndern",
        "Standardkurs", "Mehr", "Einstellungen", "Sprache", "Hilfe", "\u00dcber",
        "W\u00e4hrung", "Kurse", "L\u00e4nge", "Neuer Kurs:",
        "(c) 2026 die Entwickler von Converter.", "Support:",
        "Mehr Programme f\u00fcr Ihr Telefon:",
        "Fire auf einem Reiter \u00f6ffnet ihn. 0 bis 9 tippen den Betrag, * das Komma (einmal); "
            + "auf und ab w\u00e4hlen ein Feld, links und rechts eine Einheit.",
        "# wechselt das Vorzeichen.", "L\u00f6schen entfernt das letzte Zeichen."}};

    /**
     * Finds the key by a linear search and returns that entry of the current language's row, e.g.
     * "RATES" is index 12, giving "Kurse" with language 1. An unknown key comes back unchanged, so
     * a missing text shows as its key.
     */
    public static String get(String key) {
        for(int i = 0; i < keys.length; i++) {
            if(keys[i].equals(key)) {
                return texts[Config.getLanguageIndex()][i];
            }
        }
        return key;
    }
}
