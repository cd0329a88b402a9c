package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Stands in for part of the Kawa runtime: empty is the result of a procedure that returns no value.
 */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    /**
     * Writes a result to out: nothing for no value, else the value itself.
     */
    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
