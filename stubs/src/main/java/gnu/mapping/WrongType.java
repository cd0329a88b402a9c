package gnu.mapping;

/**
 * Stands in for part of the Kawa runtime: an argument of the wrong type, named by the procedure
 * and the argument's position.
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int argNo, Object value) {
        super("Argument #" + argNo + " to '" + procedureName + "' has wrong type ("
                + (value == null ? "null" : value.getClass().getName()) + ")", cause);
    }
}
