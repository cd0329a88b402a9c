package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stands in for the component runtime's EventDispatcher: for each form, the component names that
 * it handles each event for, and the routing of a component's event to its form.
 */
public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> DELEGATIONS = new WeakHashMap<>();

    private static Set<String> componentNames(HandlesEventDispatching form, String eventName) {
        return DELEGATIONS.computeIfAbsent(form, f -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>());
    }

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        componentNames(form, eventName).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        componentNames(form, eventName).remove(componentName);
    }

    /**
     * The name that a form binds the handler of that component's event under.
     */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Hands the event to the component's form once for each component name registered for it there.
     */
    public static void dispatchEvent(Component component, String eventName, Object... args) {
        // Returns nothing in this stub and ignores what the form reports, while the component
        // runtime's EventDispatcher.dispatchEvent returns whether any handler ran.
        Form form = component.form();
        for (String componentName : new ArrayList<>(componentNames(form, eventName))) {
            form.dispatchEvent(component, componentName, eventName, args);
        }
    }
}
