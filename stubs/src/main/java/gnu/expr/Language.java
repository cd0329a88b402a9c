package gnu.expr;

/**
 * Stands in for part of the Kawa runtime: a language; setDefaults makes one the current one.
 */
public abstract class Language {
    private static Language current;

    public static void setDefaults(Language language) {
        current = language;
    }
}
