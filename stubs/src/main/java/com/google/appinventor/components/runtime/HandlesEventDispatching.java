package com.google.appinventor.components.runtime;

/**
 * Stands in for the component runtime's type of what EventDispatcher hands events to: reports
 * whether a handler ran for the event of the component registered under that name.
 */
public interface HandlesEventDispatching {
    /**
     * The component runtime's interface also declares canDispatchEvent, which this stub leaves
     * out.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
