package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;

/**
 * Stands in for part of the Kawa runtime: a procedure of a module, known to it by its selector.
 * numArgs packs the arity as max << 12 | min, and a negative max takes any number of arguments.
 */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;
    private final HashMap<String, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    /**
     * Passes the arguments through the module's match for their number, then runs its apply.
     */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        int max = numArgs >> 12;
        if (max < 0) {
            return module.applyN(this, args);
        }
        CallContext ctx = CallContext.getInstance();
        int code = ModuleBody.REFUSED;
        if (args.length >= (numArgs & 0xfff) && args.length <= max) {
            // This stub has no case for three arguments, or for five or more, so such calls are
            // refused even within the arity, while Kawa's module methods also take three.
            switch (args.length) {
                case 0:
                    code = module.match0(this, ctx);
                    break;
                case 1:
                    code = module.match1(this, args[0], ctx);
                    break;
                case 2:
                    code = module.match2(this, args[0], args[1], ctx);
                    break;
                case 4:
                    code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
                    break;
                default:
            }
        }
        if (code < 0) {
            int position = code & 0xffff;
            throw position == 0 ? ModuleBody.refused(this) : new WrongType(null, toString(), position, args[position - 1]);
        }
        switch (ctx.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, ctx.value1);
            case 2:
                return module.apply2(this, ctx.value1, ctx.value2);
            default:
                return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
