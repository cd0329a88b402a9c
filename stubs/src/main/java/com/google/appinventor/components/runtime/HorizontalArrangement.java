package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stands in for the component runtime's HorizontalArrangement: a horizontal LinearLayout in its
 * container, as wide as its contents until Width says otherwise.
 */
public class HorizontalArrangement implements Component, ComponentContainer {
    private final ComponentContainer container;
    private final LinearLayout layout;

    public HorizontalArrangement(ComponentContainer container) {
        this.container = container;
        layout = new LinearLayout(container.form());
        container.layout().addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 3 centres the contents; any other value puts them at the start.
     */
    public void AlignHorizontal(int alignment) {
        // App Inventor's right alignment, 2, also goes to the start here.
        layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    /**
     * -2 fills the parent's width; any other value fits the contents.
     */
    public void Width(int width) {
        // App Inventor sets positive widths as a fixed size; here they fit the contents.
        layout.getLayoutParams().width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.requestLayout();
    }

    @Override
    public Form form() {
        return container.form();
    }

    @Override
    public ViewGroup layout() {
        return layout;
    }
}
