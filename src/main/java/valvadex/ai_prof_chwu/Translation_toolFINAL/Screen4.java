/*
 * Builds only its title, so the tests recognise the screen that the 電影院查詢 button opens by the
 * title Screen4.
 */
package valvadex.ai_prof_chwu.Translation_toolFINAL;

import com.google.appinventor.components.runtime.Form;

/**
 * A screen that Screen1 opens. What it holds is not in this code, so it shows only its title.
 */
public class Screen4 extends Form {
    @Override
    public void $define() {
        Title("Screen4");
    }
}
