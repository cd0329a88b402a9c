package kawa.lang;

import gnu.mapping.Procedure;

/**
 * Stands in for part of the Kawa runtime: a delayed value, computed by its thunk when first forced
 * and kept from then on.
 */
public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.applyN(new Object[0]);
            thunk = null;
        }
        return value;
    }
}
