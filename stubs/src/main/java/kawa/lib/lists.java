package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

/**
 * Stands in for part of the Kawa runtime: the list procedures used here. car, cadr, caddr and
 * cadddr take the element at the position that is their selector; cdr takes the rest.
 */
public class lists extends ModuleBody {
    private static final lists MODULE = new lists();
    public static final ModuleMethod car = new ModuleMethod(MODULE, 0, "car", 4097);
    public static final ModuleMethod cadr = new ModuleMethod(MODULE, 1, "cadr", 4097);
    public static final ModuleMethod caddr = new ModuleMethod(MODULE, 2, "caddr", 4097);
    public static final ModuleMethod cadddr = new ModuleMethod(MODULE, 3, "cadddr", 4097);
    public static final ModuleMethod cdr = new ModuleMethod(MODULE, 4, "cdr", 4097);

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    /**
     * A new list of the same elements in reverse order.
     */
    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = cons(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    @Override
    public int match1(ModuleMethod proc, Object list, CallContext ctx) {
        if (!(list instanceof Pair)) {
            return -786431;
        }
        ctx.value1 = list;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
    }

    @Override
    public Object apply1(ModuleMethod proc, Object list) {
        Pair pair = (Pair) list;
        if (proc.selector == 4) {
            return pair.getCdr();
        }
        for (int i = 0; i < proc.selector; i++) {
            pair = (Pair) pair.getCdr();
        }
        return pair.getCar();
    }
}
