package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * Stands in for part of the Kawa runtime: a compiled module. A call of one of its ModuleMethods
 * goes through the match for its number of arguments, which either stores them in the CallContext
 * and returns 0 or returns a negative code, and then through the apply that runs the body its
 * selector picks. Here every selector is refused; subclasses take their own.
 */
public abstract class ModuleBody {
    /**
     * A negative code names the argument of the wrong type in its low 16 bits; none named there
     * means the call itself is refused.
     */
    static final int REFUSED = -1 << 16;

    public int match0(ModuleMethod proc, CallContext ctx) {
        return REFUSED;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return REFUSED;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return REFUSED;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return REFUSED;
    }

    public Object apply0(ModuleMethod proc) throws Throwable {
        throw refused(proc);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        throw refused(proc);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        throw refused(proc);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw refused(proc);
    }

    /**
     * Runs a procedure that takes any number of arguments.
     */
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        throw refused(proc);
    }

    static IllegalArgumentException refused(ModuleMethod proc) {
        return new IllegalArgumentException("'" + proc + "' does not take these arguments");
    }

    /**
     * Ends a module's run: gives the context back the consumer saved before it, then rethrows
     * what the run threw, if anything.
     */
    public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
        ctx.consumer = saved;
        if (thrown != null) {
            throw ModuleBody.<RuntimeException>rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
