package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/**
 * Stands in for part of the Kawa runtime: string-append, as a method and as a procedure that takes
 * any number of strings.
 */
public class strings extends ModuleBody {
    public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

    public static FString stringAppend(Object... parts) {
        StringBuilder joined = new StringBuilder();
        for (Object part : parts) {
            joined.append((CharSequence) part);
        }
        return new FString(joined);
    }

    @Override
    public Object applyN(ModuleMethod proc, Object[] args) {
        return stringAppend(args);
    }
}
