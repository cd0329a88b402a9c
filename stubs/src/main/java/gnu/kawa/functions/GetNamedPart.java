package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.Method;

/**
 * Stands in for part of the Kawa runtime: an object and a name give a procedure that calls the
 * object's public method of that name with the arguments it is applied to.
 */
public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] parts) {
            Object target = parts[0];
            String name = parts[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] args) throws Throwable {
                    for (Method method : target.getClass().getMethods()) {
                        // The first public method with that name and argument count wins, whereas
                        // Kawa picks among overloads by argument type.
                        if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                            return method.invoke(target, args);
                        }
                    }
                    throw new NoSuchMethodException(target.getClass().getName() + "." + name);
                }
            };
        }
    };
}
