package kawa.standard;

import gnu.expr.ModuleInfo;

/**
 * Stands in for part of the Kawa runtime: the instance of a module class, the one registered with
 * ModuleInfo, else one created the first time it is asked for.
 */
public class require {
    public static Object find(String className) throws ReflectiveOperationException {
        Object module = ModuleInfo.registered(className);
        if (module == null) {
            module = Class.forName(className).getDeclaredConstructor().newInstance();
            ModuleInfo.register(module);
        }
        return module;
    }
}
