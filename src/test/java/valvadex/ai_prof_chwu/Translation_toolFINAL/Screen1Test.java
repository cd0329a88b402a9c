/*
 * Drives the generated Screen1 under Robolectric through the Start helpers. The tests launch it
 * from the manifest and compare the printed view tree, tap buttons to see which screen starts, and
 * call the form's environment procedures and dispatchEvent directly. Several tests rebind names in
 * the live form's environment to reroute or break handlers, then read what followed from the
 * shadow application's queue of started intents and from ShadowAlertDialog. Started intents are
 * consumed as they are read, so nextStartedScreen also drains one before the next check. The REPL
 * test sets a static runtime flag and must restore it for the tests that follow.
 */
package valvadex.ai_prof_chwu.Translation_toolFINAL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The expected dump of Screen1's five rows, as Start.describe prints them one level under the
     * form's vertical layout: a label row, then four button rows. Each arrangement fills the
     * width, centres its contents and holds one widget with its text and its size in sp. The final
     * empty string makes join end on a newline, as describe ends every view's line with one;
     * appending a second copy describes the form after a REPL run adds the same components again.
     */
    private static final String ROWS = String.join("\n",
            "  LinearLayout horizontal fill centred",
            "    TextView \"AI 小工具\" 20 sp",
            "  LinearLayout horizontal fill centred",
            "    Button \"語音辨識\" 16 sp",
            "  LinearLayout horizontal fill centred",
            "    Button \"翻      譯\" 16 sp",
            "  LinearLayout horizontal fill centred",
            "    Button \"天氣預報\" 14 sp",
            "  LinearLayout horizontal fill centred",
            "    Button \"電影院查詢\" 14 sp",
            "");
    private static final Object[] NO_ARGS = new Object[0];

    /**
     * Scheme's string->symbol returns the interned symbol, so two calls with the same name give
     * the identical object that assertSame and the environment lookups rely on.
     */
    private static SimpleSymbol symbol(String name) {
        return misc.string$To$Symbol(name);
    }

    /**
     * Pops the next intent the application was asked to start, so each call consumes it. The short
     * class name is relative to the package, e.g. .Screen2 for a screen in the app's own package;
     * null means nothing was started since the last pop.
     */
    private static String nextStartedScreen() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started == null ? null : started.getComponent().getShortClassName();
    }

    @Test
    public void launcherShowsScreen1WithItsLabelAndFourButtonRows() {
        // The root LinearLayout is the form's own vertical layout, set as the content view and so
        // filling the screen; the rows follow one level deeper.
        assertEquals("== Screen1 \"Screen1\"\nLinearLayout vertical fill\n" + ROWS, Start.screen(Start.launch()));
    }

    @Test
    public void buttonsOpenTheirScreensAndTheWeatherButtonNothing() {
        // Each tap gets a fresh launch because tap returns the screen that opened. The button
        // texts must match exactly, including the six spaces inside 翻      譯.
        assertEquals("Screen2", ((Activity) Start.tap(Start.launch(), "語音辨識")).getTitle().toString());
        assertEquals("Screen3", ((Activity) Start.tap(Start.launch(), "翻      譯")).getTitle().toString());
        assertEquals("Screen4", ((Activity) Start.tap(Start.launch(), "電影院查詢")).getTitle().toString());
        // The weather button starts no activity and shows no alert, so tap gives null.
        assertNull(Start.tap(Start.launch(), "天氣預報"));
    }

    @Test
    public void symbolAppendJoinsNamesInOrderAndRefusesOtherElements() throws Throwable {
        // Identity, not equality, is checked: the joined name must come back as the interned
        // symbol abc. A plain string among the parts is refused with WrongType rather than
        // converted.
        assertSame(symbol("abc"), Screen1.symbolAppend(new Object[] {symbol("a"), symbol("bc")}));
        assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {symbol("a"), "bc"}));
    }

    @Test
    public void tapsRunOnlyTheHandlerOfTheComponentBoundUnderTheRegisteredName() throws Throwable {
        Screen1 screen = (Screen1) Start.launch();
        // Bound to this very component: the handler runs and the event reports true.
        Start.button(screen, "語音辨識").performClick();
        assertEquals(".Screen2", nextStartedScreen());
        // Dispatching directly under the registered name runs the same handler once more, which
        // queues a second Screen2 start; the next call drains it.
        assertTrue(screen.dispatchEvent(screen.Function1_Button, "Function1_Button", "Click", NO_ARGS));
        nextStartedScreen();
        // Bound to another object: a silent no-op that reports false.
        screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Function1_Button"), screen.Function2_Button);
        Start.button(screen, "語音辨識").performClick();
        assertFalse(screen.dispatchEvent(screen.Function1_Button, "Function1_Button", "Click", NO_ARGS));
        assertNull(nextStartedScreen());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // No longer bound: dropped from delegation, so binding it later routes nothing to the form.
        EventDispatcher.registerEventForDelegation(screen, "Gone", "Click");
        // Gone is registered but unbound when this tap happens. The null below shows the form
        // dropped it from the Click delegations, even after Gone and Gone$Click are bound to the
        // weather button and to the handler that opens Screen3.
        Start.button(screen, "天氣預報").performClick();
        screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Gone"), screen.Function3_Button);
        screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Gone$Click"), screen.Function2_Button$Click);
        Start.button(screen, "天氣預報").performClick();
        assertNull(nextStartedScreen());
        // A failing handler is shown in an alert, titled by a YailRuntimeError's type or else Runtime Error.
        screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Function2_Button$Click"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                // The message becomes the alert's text and the error type its title.
                throw new YailRuntimeError("No network", "Network Error");
            }
        });
        Start.button(screen, "翻      譯").performClick();
        // End Application is the text of the alert's only button.
        assertEquals("== alert \"Network Error\": No network [End Application]", Start.alert(ShadowAlertDialog.getLatestAlertDialog()));
        // A non-procedure bound under the handler's name makes the dispatch fail, which is
        // reported as false and shown in an alert.
        screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Function2_Button$Click"), "not a procedure");
        assertFalse(screen.dispatchEvent(screen.Function2_Button, "Function2_Button", "Click", NO_ARGS));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog delivers its button click through a message on the main looper. The looper
        // must be idled before the finish that the button triggers can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void replRunCreatesItsComponentsInTheCurrentForm() throws Throwable {
        Screen1 running = (Screen1) Start.launch();
        android.widget.Button replaced = Start.button(running, "語音辨識");
        // The REPL flag is a static field shared by all tests, so it is reset in finally even if
        // run throws.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            // This Screen1 is only constructed, never created as an activity. With the flag on,
            // its run adds its components to the form that is already showing.
            new Screen1().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertEquals("== Screen1 \"Screen1\"\nLinearLayout vertical fill\n" + ROWS + ROWS, Start.screen(running));
        // The name this old button was bound under now holds the newly added button, so a click on
        // the old one matches no binding and starts nothing.
        replaced.performClick();
        assertNull(nextStartedScreen());
        ((ViewGroup) running.layout().getChildAt(6)).getChildAt(0).performClick();
        assertEquals(".Screen2", nextStartedScreen());
    }

    @Test
    public void formProceduresWorkThroughTheirModuleMethods() throws Throwable {
        Screen1 screen = (Screen1) Start.launch();
        SimpleSymbol name = symbol("answer");
        // The form's environment procedures are fields holding procedures. An unbound name reports
        // FALSE, and a lookup with a second argument returns that argument as the default.
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(name, "none"));
        screen.add$Mnto$Mnform$Mnenvironment.apply2(name, 42);
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.apply2(name, "none"));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
        // Lookup takes only symbols; a string name is refused with WrongType.
        assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("answer"));
        // An exception that is not a YailRuntimeError is shown under the title Runtime Error, with
        // its own message.
        screen.process$Mnexception.apply1(new IllegalStateException("Broken"));
        assertEquals("== alert \"Runtime Error\": Broken [End Application]", Start.alert(ShadowAlertDialog.getLatestAlertDialog()));
        // dispatchEvent is also a procedure field. applyN with the four dispatch arguments runs
        // the Function1_Button handler and returns TRUE.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] {screen.Function1_Button, "Function1_Button", "Click", NO_ARGS}));
        assertEquals(".Screen2", nextStartedScreen());
    }
}
