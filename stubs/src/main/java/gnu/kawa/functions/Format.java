package gnu.kawa.functions;

/**
 * Stands in for part of the Kawa runtime: format, with the one directive used here, ~A, which
 * writes the next argument as display does.
 */
public class Format {
    public static String formatToString(int column, String format, Object... args) {
        // Only ~A is handled; Kawa's format interprets every directive.
        String[] parts = format.split("~A", -1);
        StringBuilder out = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            out.append(args[i - 1]).append(parts[i]);
        }
        return out.toString();
    }
}
