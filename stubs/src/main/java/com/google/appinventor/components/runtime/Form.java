package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stands in for the component runtime's screen: an Activity that lays its components out
 * vertically and builds itself through $define when it is created. The active form is the one
 * created or resumed last.
 */
public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    public abstract void $define();

    /**
     * None of the components here has anything left to do once its properties are set.
     */
    public void callInitialize(Object component) {
    }

    /**
     * A form with no handlers handles no event.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }

    public void Title(String title) {
        setTitle(title);
    }

    /**
     * The app's name shows from the manifest's label, so nothing changes while it runs.
     */
    public void AppName(String name) {
    }

    /**
     * Opens the screen of that name: the activity class of that name in this form's package.
     */
    public void openScreen(String name) throws ClassNotFoundException {
        startActivity(new Intent(this, Class.forName(getClass().getPackage().getName() + "." + name)));
    }

    @Override
    public Form form() {
        return this;
    }

    @Override
    public ViewGroup layout() {
        return layout;
    }
}
