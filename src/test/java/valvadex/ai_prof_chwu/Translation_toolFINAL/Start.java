/*
 * Brings the app up the way the launcher would: it resolves the package's launch intent to an
 * activity class and builds that class through Robolectric's create-to-resume cycle. It then finds
 * buttons by their exact text in the content view and clicks them. After each click, the next
 * started intent, if any, is opened the same way; otherwise the latest alert dialog is taken.
 * screen, describe and alert render both as text. The helpers are package-level so Screen1Test can
 * reuse them, and the started-intent queue and ShadowAlertDialog are shared state that tap
 * consumes or resets.
 */
package valvadex.ai_prof_chwu.Translation_toolFINAL;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, doing the host's part: opens the launcher activity as Android does when the app's icon
 * is tapped and prints its screen, then taps each button named in -Dclicks="text1,text2" on the
 * screen shown last and prints the screen or alert that followed, or nothing. Named so that a plain
 * mvn test skips it: mvn -B -q test -Dtest=Start -Dclicks=...
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity shown = launch();
        System.out.print(screen(shown));
        // A missing property gives "", whose split is one empty piece. Empty pieces, including
        // those from doubled commas, are skipped.
        for (String text : System.getProperty("clicks", "").split(",")) {
            if (text.isEmpty()) {
                continue;
            }
            System.out.println("> tap [" + text + "]");
            Object followed = tap(shown, text);
            // Only a new screen replaces the one that taps go to; after an alert or nothing, the
            // next tap stays on the same screen.
            if (followed instanceof Activity) {
                shown = (Activity) followed;
                System.out.print(screen(shown));
            } else {
                System.out.println(followed == null ? "nothing" : alert((AlertDialog) followed));
            }
        }
    }

    /**
     * The manifest's launcher activity, created and resumed.
     */
    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    private static Activity open(Intent intent) {
        // The intent must resolve to an activity declared in the manifest. Its class name is
        // loaded by reflection, and asSubclass checks that it is an Activity.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        try {
            // setup runs create, start and resume and makes the activity visible, so its views
            // exist and can be clicked. Passing the intent lets the activity see it through
            // getIntent.
            return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that the manifest names but that cannot be loaded is a setup error, rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the button with that text: gives the screen that opened, else the alert shown, else null.
     */
    static Object tap(Activity on, String text) {
        // Clearing earlier dialogs means the alert returned below can only come from this tap.
        ShadowAlertDialog.reset();
        button(on, text).performClick();
        // Reading the next started intent removes it from the queue.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A started screen wins over an alert if a tap did both.
        return started != null ? open(started) : ShadowAlertDialog.getLatestAlertDialog();
    }

    static Button button(Activity on, String text) {
        // Fails with a message naming the text when no button on the screen carries it.
        return Objects.requireNonNull(find(on.findViewById(android.R.id.content), text), "no button [" + text + "]");
    }

    private static Button find(View view, String text) {
        // The text must match in full, spaces included.
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        // The instanceof check stops the loop at leaves. The search is depth-first, so the first
        // matching button in layout order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The activity's class and title, then a line for each view of its content, indented by depth.
     */
    static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"\n");
        // Child 0 of the content frame is the view the activity set with setContentView; for a
        // form, that is its vertical layout.
        describe(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        // Buttons are TextViews, so labels and buttons both print their text.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The size in pixels divided by the scaled density gives sp, and %.0f rounds it; e.g.
            // 42 px at a scaled density of 2.625 prints 16 sp.
            out.append(String.format(" \"%s\" %.0f sp", text.getText(), text.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity));
        }
        if (view instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) view;
            // Prints vertical or horizontal, then fill or wrap from the layout params' width, then
            // centred only when the horizontal part of the gravity is CENTER_HORIZONTAL.
            out.append(layout.getOrientation() == LinearLayout.VERTICAL ? " vertical" : " horizontal")
                    .append(layout.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT ? " fill" : " wrap")
                    .append((layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? " centred" : "");
        }
        out.append('\n');
        // Each child goes one level deeper, indented two more spaces.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            describe(((ViewGroup) view).getChildAt(i), depth + 1, out);
        }
    }

    static String alert(AlertDialog dialog) {
        // Title, message and the positive button's text on one line, e.g. == alert "Network
        // Error": No network [End Application].
        return "== alert \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage() + " ["
                + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]";
    }
}
