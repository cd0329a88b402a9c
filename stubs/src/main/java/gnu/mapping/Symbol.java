package gnu.mapping;

/**
 * Stands in for part of the Kawa runtime: a named symbol. Symbols are compared by identity, so
 * their names are interned through SimpleSymbol.
 */
public class Symbol {
    final String name;

    public Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
