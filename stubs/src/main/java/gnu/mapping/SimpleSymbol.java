package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for part of the Kawa runtime: a symbol interned by its name.
 */
public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /**
     * The one symbol of this name: the first one resolved, which is this one if no other came first.
     */
    public Object readResolve() {
        SimpleSymbol known = TABLE.putIfAbsent(name, this);
        return known == null ? this : known;
    }
}
