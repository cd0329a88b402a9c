package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Stands in for part of the Kawa runtime: the state of calls on one thread. consumer takes the
 * values that a run writes; a match stores the procedure, the arity and the arguments that its
 * apply then gets.
 */
public class CallContext {
    private static final ThreadLocal<CallContext> INSTANCE = ThreadLocal.withInitial(CallContext::new);
    public Consumer consumer;
    public Procedure proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;

    public static CallContext getInstance() {
        return INSTANCE.get();
    }
}
