package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Stands in for what the component runtime's Label and Button share: a text view in its
 * container, with the properties Text and FontSize (in sp).
 */
public abstract class TextComponent implements Component {
    private final ComponentContainer container;
    final TextView view;

    TextComponent(ComponentContainer container, TextView view) {
        this.container = container;
        this.view = view;
        container.layout().addView(view);
    }

    @Override
    public Form form() {
        return container.form();
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }
}
