package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.Method;

import kawa.standard.Scheme;

/**
 * Stands in for the Scheme runtime module that a form requires: the current form, the REPL flag,
 * setting properties and calling primitives with their arguments coerced, and creating components
 * at once in a live session. It reaches the current form's environment through the form's own
 * procedures.
 */
public class runtime implements Runnable {
    /**
     * FALSE in a built app; a live companion turns it on.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    /**
     * open-another-screen: opens the screen of that name from the current form.
     */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            ((Form) $Stthis$Mnform$St).openScreen(args[0].toString());
            return Values.empty;
        }
    };

    /**
     * The module's definitions are static, so running it has nothing left to do.
     */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /**
     * Calls the setter named by the property on the component bound under that name in the current
     * form, with the value coerced to the type.
     */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
        Object component = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply2(componentName, null);
        if (component == null) {
            throw new YailRuntimeError("There is no component named " + componentName, "Setting Property");
        }
        Object coerced = coerce(value, type);
        if (coerced == null) {
            throw new YailRuntimeError("The " + propertyName + " of " + componentName + " cannot be " + value, "Setting Property");
        }
        for (Method setter : component.getClass().getMethods()) {
            if (setter.getName().equals(propertyName.toString()) && setter.getParameterCount() == 1) {
                Class<?> parameter = setter.getParameterTypes()[0];
                return setter.invoke(component, parameter == int.class ? ((Number) coerced).intValue()
                        : parameter == float.class ? ((Number) coerced).floatValue() : coerced);
            }
        }
        throw new YailRuntimeError(componentName + " has no property " + propertyName, "Setting Property");
    }

    /**
     * Applies the primitive to the arguments, each coerced to its type.
     */
    public static Object callYailPrimitive(Object primitive, Object args, Object argTypes, Object operation) throws Throwable {
        Object[] values = ((LList) args).toArray();
        Object[] types = ((LList) argTypes).toArray();
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            values[i] = coerce(value, types[i]);
            if (values[i] == null) {
                throw new YailRuntimeError("The operation " + operation + " cannot accept the argument " + value,
                        "Bad arguments to " + operation);
            }
        }
        return ((Procedure) primitive).applyN(values);
    }

    /**
     * Creates the component inside the container bound under that name in the current form, binds
     * it there under its own name and runs its init thunk.
     */
    public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName, Object initThunk) throws Throwable {
        Object container = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(containerName);
        addToCurrentFormEnvironment(componentName, Invoke.make.apply2(typeName, container));
        // This stub runs the init thunk at once, while App Inventor's runtime queues it to run
        // later with the other init thunks.
        return Scheme.applyToArgs.apply1(initThunk);
    }

    public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
        return formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
    }

    private static Procedure formProcedure(String name) throws Throwable {
        return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, name);
    }

    /**
     * The value as the type asks, text or number, or null where it can't be.
     */
    private static Object coerce(Object value, Object type) {
        // Only text and number are known in this stub, so a type such as any gives null and then a
        // YailRuntimeError. App Inventor's coercion passes an any argument through unchanged.
        switch (type.toString()) {
            case "text":
                return value instanceof CharSequence || value instanceof Number ? value.toString() : null;
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return Double.valueOf(String.valueOf(value));
                } catch (NumberFormatException e) {
                    return null;
                }
            default:
                return null;
        }
    }
}
