package gnu.lists;

/**
 * Stands in for part of the Kawa runtime: a pair that also records the source file and the
 * position it was read from.
 */
public class PairWithPosition extends Pair {
    /**
     * The file name and position are kept but cannot be read back here; Kawa's PairWithPosition
     * exposes them.
     */
    private final String fileName;
    private final int position;

    private PairWithPosition(Object car, Object cdr, String fileName, int position) {
        super(car, cdr);
        this.fileName = fileName;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr, fileName, position);
    }
}
