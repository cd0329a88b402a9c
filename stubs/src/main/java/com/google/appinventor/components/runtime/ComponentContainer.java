package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

/**
 * Stands in for the component runtime's container type, which each component's constructor takes:
 * the form it belongs to and the layout its views go into.
 */
public interface ComponentContainer {
    Form form();

    ViewGroup layout();
}
