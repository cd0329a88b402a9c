package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;

/**
 * Stands in for part of the Kawa runtime: make, which gives a new instance of the named class
 * through its public constructor that takes the one argument.
 */
public class Invoke {
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                // Only one-argument public constructors are tried here, whereas Kawa's make takes
                // any number of constructor arguments.
                if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(args[1])) {
                    return constructor.newInstance(args[1]);
                }
            }
            throw new NoSuchMethodException("No constructor of " + args[0] + " takes " + args[1]);
        }
    };
}
