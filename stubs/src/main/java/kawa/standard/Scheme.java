package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

/**
 * Stands in for part of the Kawa runtime: the Scheme language and its two ways of applying a
 * procedure.
 */
public class Scheme extends Language {
    private static final Scheme INSTANCE = new Scheme();

    /**
     * (apply proc list): proc applied to the elements of the list.
     */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Only (apply proc list) works here; Kawa's apply also takes separate arguments before
            // the final list.
            return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
        }
    };

    /**
     * (proc arg ...): the first argument applied to the others.
     */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static Scheme getInstance() {
        return INSTANCE;
    }
}
