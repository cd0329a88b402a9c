package com.google.appinventor.components.runtime;

/**
 * Stands in for the component runtime's Button: an android.widget.Button whose tap dispatches its
 * Click event.
 */
public class Button extends TextComponent {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.form()));
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }
}
