package gnu.lists;

/**
 * Stands in for part of the Kawa runtime: where the values that a run writes go.
 */
public interface Consumer {
    /**
     * Kawa's Consumer has many more write methods; this stub has only writeObject.
     */
    void writeObject(Object value);
}
