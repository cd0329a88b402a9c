package gnu.expr;

import java.util.HashMap;

/**
 * Stands in for part of the Kawa runtime: the module instances registered by class name.
 */
public class ModuleInfo {
    private static final HashMap<String, Object> REGISTERED = new HashMap<>();

    public static void register(Object module) {
        REGISTERED.put(module.getClass().getName(), module);
    }

    /**
     * The instance registered for that class name, or null.
     */
    public static Object registered(String className) {
        return REGISTERED.get(className);
    }
}
