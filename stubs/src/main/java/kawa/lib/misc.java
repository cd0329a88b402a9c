package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import kawa.lang.Promise;

/**
 * Stands in for part of the Kawa runtime: symbol->string, string->symbol and force.
 */
public class misc {
    public static String symbol$To$String(Symbol symbol) {
        return symbol.toString();
    }

    public static SimpleSymbol string$To$Symbol(CharSequence name) {
        return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
    }

    /**
     * A promise's value, or any other value as it is.
     */
    public static Object force(Object value) throws Throwable {
        return value instanceof Promise ? ((Promise) value).force() : value;
    }
}
