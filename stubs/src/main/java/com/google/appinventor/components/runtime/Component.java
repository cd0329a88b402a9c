package com.google.appinventor.components.runtime;

/**
 * Stands in for the component runtime's component type: a part of a screen, belonging to a form.
 */
public interface Component {
    Form form();
}
