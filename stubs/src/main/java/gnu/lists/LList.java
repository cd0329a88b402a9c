package gnu.lists;

import java.util.ArrayList;

/**
 * Stands in for part of the Kawa runtime: a Scheme list, either Empty or a chain of Pairs.
 */
public class LList {
    public static final LList Empty = new LList();

    LList() {
    }

    /**
     * The elements of array from offset on, in order.
     */
    public static LList makeList(Object[] array, int offset) {
        LList list = Empty;
        for (int i = array.length - 1; i >= offset; i--) {
            list = new Pair(array[i], list);
        }
        return list;
    }

    public static Pair list1(Object a) {
        return new Pair(a, Empty);
    }

    public static Pair list2(Object a, Object b) {
        return new Pair(a, list1(b));
    }

    public static Pair list4(Object a, Object b, Object c, Object d) {
        return new Pair(a, new Pair(b, list2(c, d)));
    }

    /**
     * Reverses the list by turning its pairs around, so the list passed in is used up.
     */
    public static LList reverseInPlace(LList list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = (LList) pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    /**
     * The elements, in order.
     */
    public Object[] toArray() {
        ArrayList<Object> elements = new ArrayList<>();
        for (Object list = this; list != Empty; list = ((Pair) list).cdr) {
            elements.add(((Pair) list).car);
        }
        return elements.toArray();
    }
}
