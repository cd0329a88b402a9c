package gnu.lists;

/**
 * Stands in for part of the Kawa runtime: a consumer that drops what it is given.
 */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
