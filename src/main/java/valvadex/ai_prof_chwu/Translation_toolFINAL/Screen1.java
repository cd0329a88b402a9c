/*
 * Builds an App Inventor screen of five horizontal arrangements, each set to ALIGN_CENTER and
 * FILL_PARENT width and each holding one label or button; three of the buttons open other screens
 * when clicked. run(CallContext) works in two modes. Inside the REPL it creates components and
 * sets properties at once. Otherwise it queues component descriptors, events, handlers and an
 * after-creation promise in list fields, and $define replays them in a fixed order. Screen1Frame
 * maps each ModuleMethod selector back to the helpers, bodies and handlers here. The form
 * environment built in run binds names to the form, its components and its click handlers, which
 * is how dispatchEvent routes a click to its handler.
 */
package valvadex.ai_prof_chwu.Translation_toolFINAL;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form so the screen itself receives delegated events through dispatchEvent, and
 * implements Runnable so run() can drive the module body.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Static handle to the live screen: run clears it to null and $define sets it to this only after
   * run returns, so code reading it during run sees null.
   */
  public static Screen1 Screen1;
  /**
   * The thunks are static but assigned in the constructor, so they stay null until a Screen1 is
   * built, and each new Screen1 replaces them with methods bound to its own frame; run hands them
   * to the runtime and therefore needs construction to have happened first.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod afterCreationThunk = null;
  static ModuleMethod horizontalArrangement1ReplThunk = null;
  static ModuleMethod horizontalArrangement1Thunk = null;
  static ModuleMethod titleLabelReplThunk = null;
  static ModuleMethod titleLabelThunk = null;
  static ModuleMethod horizontalArrangement2ReplThunk = null;
  static ModuleMethod horizontalArrangement2Thunk = null;
  static ModuleMethod function1ButtonReplThunk = null;
  static ModuleMethod function1ButtonThunk = null;
  static ModuleMethod horizontalArrangement3ReplThunk = null;
  static ModuleMethod horizontalArrangement3Thunk = null;
  static ModuleMethod function2ButtonReplThunk = null;
  static ModuleMethod function2ButtonThunk = null;
  static ModuleMethod horizontalArrangement4ReplThunk = null;
  static ModuleMethod horizontalArrangement4Thunk = null;
  static ModuleMethod function3ButtonReplThunk = null;
  static ModuleMethod function3ButtonThunk = null;
  static ModuleMethod horizontalArrangement5ReplThunk = null;
  static ModuleMethod horizontalArrangement5Thunk = null;
  static ModuleMethod movieButtonReplThunk = null;
  static ModuleMethod movieButtonThunk = null;
  /**
   * Symbol constants are set once in the static block below; components, properties and handlers
   * are found by these symbols, so their text must match the field names, property names and
   * handler names exactly.
   */
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol MOVIE_BUTTON_CLICK;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Each position pair is passed as the position argument of callYailPrimitive in the matching
   * click handler.
   */
  static final PairWithPosition MOVIE_BUTTON_CLICK_POSITION;
  static final FString MOVIE_BUTTON_TYPE;
  static final SimpleSymbol MOVIE_BUTTON;
  /**
   * Each _TYPE_REPL string names the same class as its _TYPE twin; the REPL branch of run passes
   * the first to addComponentWithinRepl, and the queued branch stores the second in a descriptor
   * that $define instantiates.
   */
  static final FString MOVIE_BUTTON_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT5_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT5;
  static final FString HORIZONTAL_ARRANGEMENT5_TYPE_REPL;
  static final FString FUNCTION3_BUTTON_TYPE;
  static final SimpleSymbol FUNCTION3_BUTTON;
  static final FString FUNCTION3_BUTTON_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT4_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT4;
  static final FString HORIZONTAL_ARRANGEMENT4_TYPE_REPL;
  static final SimpleSymbol FUNCTION2_BUTTON_CLICK;
  static final PairWithPosition FUNCTION2_BUTTON_CLICK_POSITION;
  static final FString FUNCTION2_BUTTON_TYPE;
  static final SimpleSymbol FUNCTION2_BUTTON;
  static final FString FUNCTION2_BUTTON_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT3_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
  static final FString HORIZONTAL_ARRANGEMENT3_TYPE_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol FUNCTION1_BUTTON_CLICK;
  static final PairWithPosition FUNCTION1_BUTTON_CLICK_POSITION;
  static final FString FUNCTION1_BUTTON_TYPE;
  /**
   * Applied as FontSize to Function1_Button and Function2_Button only; TITLE_FONT_SIZE below is
   * used for the title label.
   */
  static final IntNum BUTTON_FONT_SIZE;
  static final SimpleSymbol FUNCTION1_BUTTON;
  static final FString FUNCTION1_BUTTON_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE_REPL;
  static final FString TITLE_LABEL_TYPE;
  static final SimpleSymbol TEXT;
  static final IntNum TITLE_FONT_SIZE;
  static final SimpleSymbol FONT_SIZE;
  static final SimpleSymbol TITLE_LABEL;
  static final FString TITLE_LABEL_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
  /**
   * Used as the Width of all five arrangements, alongside ALIGN_CENTER for AlignHorizontal.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum ALIGN_CENTER;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start null and are filled by $define through SlotSet using the component's
   * symbol, so each field name must equal that symbol's text, for example Function1_Button.
   */
  public Button Function1_Button;
  public Button Function2_Button;
  public Button Function3_Button;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalArrangement HorizontalArrangement4;
  public HorizontalArrangement HorizontalArrangement5;
  public Button Movie_Button;
  public Label Title_Label;
  /**
   * These four lists grow by consing to the front, so they hold entries newest-first; $define
   * reverses all of them except events$Mnto$Mnregister before walking them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds symbols to the form itself, to each created component and to each click handler;
   * dispatchEvent and lookupHandler read it, and the two-argument lookup tolerates it being null.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives global variables when $define runs each queued value thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each field wraps one helper under a selector that Screen1Frame switches on; a selector here
   * and its case labels in the frame must stay in step.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Function1_Button$Click;
  public final ModuleMethod Function2_Button$Click;
  public final ModuleMethod Movie_Button$Click;

  static {
        try {
            // readResolve swaps each new symbol for the shared interned one with the same name, so
            // these constants are identical to symbols the runtime makes from the same text.
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            MOVIE_BUTTON_CLICK = (SimpleSymbol) new SimpleSymbol("Movie_Button$Click").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            MOVIE_BUTTON_CLICK_POSITION = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1481078138904_0.48505762035529143-0/youngandroidproject/../src/valvadex/ai_sample_user/Translation_toolFINAL/Screen1.yail",
                    430158);
            MOVIE_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            MOVIE_BUTTON = (SimpleSymbol) new SimpleSymbol("Movie_Button").readResolve();
            MOVIE_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT5_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT5 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement5").readResolve();
            HORIZONTAL_ARRANGEMENT5_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            FUNCTION3_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            FUNCTION3_BUTTON = (SimpleSymbol) new SimpleSymbol("Function3_Button").readResolve();
            FUNCTION3_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT4_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
            HORIZONTAL_ARRANGEMENT4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            FUNCTION2_BUTTON_CLICK = (SimpleSymbol) new SimpleSymbol("Function2_Button$Click").readResolve();
            FUNCTION2_BUTTON_CLICK_POSITION = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1481078138904_0.48505762035529143-0/youngandroidproject/../src/valvadex/ai_sample_user/Translation_toolFINAL/Screen1.yail",
                    290894);
            FUNCTION2_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            FUNCTION2_BUTTON = (SimpleSymbol) new SimpleSymbol("Function2_Button").readResolve();
            FUNCTION2_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT3_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            HORIZONTAL_ARRANGEMENT3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            FUNCTION1_BUTTON_CLICK = (SimpleSymbol) new SimpleSymbol("Function1_Button$Click").readResolve();
            FUNCTION1_BUTTON_CLICK_POSITION = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1481078138904_0.48505762035529143-0/youngandroidproject/../src/valvadex/ai_sample_user/Translation_toolFINAL/Screen1.yail",
                    208974);
            FUNCTION1_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_FONT_SIZE = IntNum.make(16);
            FUNCTION1_BUTTON = (SimpleSymbol) new SimpleSymbol("Function1_Button").readResolve();
            FUNCTION1_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            HORIZONTAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            TITLE_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            TITLE_FONT_SIZE = IntNum.make(20);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            TITLE_LABEL = (SimpleSymbol) new SimpleSymbol("Title_Label").readResolve();
            TITLE_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            FILL_PARENT = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ALIGN_CENTER = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable th) {
            // Any failure while building the constants is rethrown unchecked from the static
            // block.
            throw rethrow(th);
        }
    }

    public Screen1() {
        ModuleInfo.register(this);
        // The frame executes every ModuleMethod below, and its apply methods call back through
        // frame.form, so the link must be set before any of these methods is invoked.
        Screen1Frame frame = new Screen1Frame();
        frame.form = this;
        // The last argument is the accepted argument count as Kawa packs it; lookup's 8193 differs
        // from the 8194 of other two-argument helpers because Screen1Frame matches selector 3 with
        // either one or two arguments.
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
        // Selector 15 has no name and yields null through nullValueBody; $define queues it as the
        // value thunk for *the-null-value*.
        ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime4768547486110674558.scm:547");
        nullValueThunk = moduleMethod;
        // Selector 16 lets the runtime reach $define through the frame, which answers Values.empty
        // after it.
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        // Each thunk runs the body of the same name. Selectors climb from 17 but skip 26 and 31,
        // which belong to click handlers. For example, horizontalArrangement1Thunk is selector 19
        // and runs horizontalArrangement1Body.
        afterCreationThunk = new ModuleMethod(frame, 17, null, 0);
        horizontalArrangement1ReplThunk = new ModuleMethod(frame, 18, null, 0);
        horizontalArrangement1Thunk = new ModuleMethod(frame, 19, null, 0);
        titleLabelReplThunk = new ModuleMethod(frame, 20, null, 0);
        titleLabelThunk = new ModuleMethod(frame, 21, null, 0);
        horizontalArrangement2ReplThunk = new ModuleMethod(frame, 22, null, 0);
        horizontalArrangement2Thunk = new ModuleMethod(frame, 23, null, 0);
        function1ButtonReplThunk = new ModuleMethod(frame, 24, null, 0);
        function1ButtonThunk = new ModuleMethod(frame, 25, null, 0);
        // Click handlers are named by their handler symbol so run can bind them in the form
        // environment under that same symbol; the frame sends selectors 26, 31 and 40 to these
        // instance methods.
        this.Function1_Button$Click = new ModuleMethod(frame, 26, FUNCTION1_BUTTON_CLICK, 0);
        horizontalArrangement3ReplThunk = new ModuleMethod(frame, 27, null, 0);
        horizontalArrangement3Thunk = new ModuleMethod(frame, 28, null, 0);
        function2ButtonReplThunk = new ModuleMethod(frame, 29, null, 0);
        function2ButtonThunk = new ModuleMethod(frame, 30, null, 0);
        this.Function2_Button$Click = new ModuleMethod(frame, 31, FUNCTION2_BUTTON_CLICK, 0);
        horizontalArrangement4ReplThunk = new ModuleMethod(frame, 32, null, 0);
        horizontalArrangement4Thunk = new ModuleMethod(frame, 33, null, 0);
        function3ButtonReplThunk = new ModuleMethod(frame, 34, null, 0);
        function3ButtonThunk = new ModuleMethod(frame, 35, null, 0);
        horizontalArrangement5ReplThunk = new ModuleMethod(frame, 36, null, 0);
        horizontalArrangement5Thunk = new ModuleMethod(frame, 37, null, 0);
        movieButtonReplThunk = new ModuleMethod(frame, 38, null, 0);
        movieButtonThunk = new ModuleMethod(frame, 39, null, 0);
        this.Movie_Button$Click = new ModuleMethod(frame, 40, MOVIE_BUTTON_CLICK, 0);
    }

    static Object nullValueBody() {
        // Run as a thunk by $define, so *the-null-value* is bound to null in the global-variable
        // environment.
        return null;
    }

    /**
     * Joins the names of the given symbols into one interned symbol: for SCREEN1 and TITLE it
     * collects Screen1 and Title, appends them to Screen1Title and returns that symbol. Any
     * argument that is not a Symbol raises WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList stringList = LList.Empty;
        Object arg0 = symbols;
        // Walks the argument list pair by pair; a non-pair tail raises WrongType.
        while (arg0 != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) arg0;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, arg0);
            }
            arg0 = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Prepending stores the strings in reverse, Title before Screen1, so the list must be
            // flipped before joining.
            stringList = Pair.make(misc.symbol$To$String(symbol), stringList);
        }
        // reverseInPlace restores argument order, then string-append is applied to the whole list;
        // a result that is not a CharSequence raises WrongType.
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(stringList));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    // Declares the screen's components and click handlers; in the REPL they are created right away.
    public final void run(CallContext ctx) throws Throwable {
        Consumer result = ctx.consumer;
        // The runtime module is found and run before its REPL flag and helpers are used; a lookup
        // result that is not Runnable raises WrongType.
        Object find = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) find;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, find);
        }
        runnable.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Names both environments from SCREEN1: the form environment is Screen1, and the global
        // one is Screen1-global-vars, made by appending -global-vars to the symbol's text.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
        FString stringAppend = strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(stringAppend == null ? null : stringAppend.toString());
        // Cleared here and set to this by $define only after run returns.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = SCREEN1;
        // Each run starts the queues empty, so a second run replaces rather than extends the
        // previous descriptors.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object find2 = require.find("com.google.youngandroid.runtime");
        Runnable runnable2;
        try {
            runnable2 = (Runnable) find2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, find2);
        }
        runnable2.run();
        // A REPL flag other than FALSE means properties and components are applied now and their
        // results written to the consumer; otherwise the same steps are queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Translation_tool", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT_TYPE), result);
        } else {
            // Outside the REPL the AppName and Title settings are wrapped in a Promise, which
            // $define forces after globals are bound and before any component is created.
            addToFormDoAfterCreation(new Promise(afterCreationThunk));
        }
        // Cleared so the field stays null until $define instantiates the component or the REPL
        // fills it.
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT1_TYPE_REPL, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplThunk), result);
        } else {
            // Queue order is creation order: $define replays this list reversed and looks each
            // container up by name, so a container such as HorizontalArrangement1 must be queued
            // before the components placed in it.
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk);
        }
        this.Title_Label = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Title_Label names HORIZONTAL_ARRANGEMENT1 as its container, which works only because
            // that arrangement was queued just before it.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, TITLE_LABEL_TYPE_REPL, TITLE_LABEL, titleLabelReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, TITLE_LABEL_TYPE, TITLE_LABEL, titleLabelThunk);
        }
        this.HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT2_TYPE_REPL, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2ReplThunk), result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT2_TYPE, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2Thunk);
        }
        this.Function1_Button = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, FUNCTION1_BUTTON_TYPE_REPL, FUNCTION1_BUTTON, function1ButtonReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2, FUNCTION1_BUTTON_TYPE, FUNCTION1_BUTTON, function1ButtonThunk);
        }
        // Binding the handler under FUNCTION1_BUTTON_CLICK lets lookupHandler find it, because
        // that symbol must equal what EventDispatcher.makeFullEventName builds from
        // Function1_Button and Click.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(FUNCTION1_BUTTON_CLICK, this.Function1_Button$Click);
        } else {
            addToFormEnvironment(FUNCTION1_BUTTON_CLICK, this.Function1_Button$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered right away against the runtime's current form;
            // outside it the component and event pair waits in events$Mnto$Mnregister.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Function1_Button", "Click");
        } else {
            addToEvents(FUNCTION1_BUTTON, CLICK);
        }
        this.HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT3_TYPE_REPL, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3ReplThunk), result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT3_TYPE, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3Thunk);
        }
        this.Function2_Button = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, FUNCTION2_BUTTON_TYPE_REPL, FUNCTION2_BUTTON, function2ButtonReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3, FUNCTION2_BUTTON_TYPE, FUNCTION2_BUTTON, function2ButtonThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(FUNCTION2_BUTTON_CLICK, this.Function2_Button$Click);
        } else {
            addToFormEnvironment(FUNCTION2_BUTTON_CLICK, this.Function2_Button$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Function2_Button", "Click");
        } else {
            addToEvents(FUNCTION2_BUTTON, CLICK);
        }
        this.HorizontalArrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT4_TYPE_REPL, HORIZONTAL_ARRANGEMENT4, horizontalArrangement4ReplThunk), result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT4_TYPE, HORIZONTAL_ARRANGEMENT4, horizontalArrangement4Thunk);
        }
        // Function3_Button gets a component but no Click binding or event registration, unlike the
        // other three buttons.
        this.Function3_Button = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4, FUNCTION3_BUTTON_TYPE_REPL, FUNCTION3_BUTTON, function3ButtonReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT4, FUNCTION3_BUTTON_TYPE, FUNCTION3_BUTTON, function3ButtonThunk);
        }
        this.HorizontalArrangement5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT5_TYPE_REPL, HORIZONTAL_ARRANGEMENT5, horizontalArrangement5ReplThunk), result);
        } else {
            addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT5_TYPE, HORIZONTAL_ARRANGEMENT5, horizontalArrangement5Thunk);
        }
        this.Movie_Button = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT5, MOVIE_BUTTON_TYPE_REPL, MOVIE_BUTTON, movieButtonReplThunk), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT5, MOVIE_BUTTON_TYPE, MOVIE_BUTTON, movieButtonThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(MOVIE_BUTTON_CLICK, this.Movie_Button$Click);
        } else {
            addToFormEnvironment(MOVIE_BUTTON_CLICK, this.Movie_Button$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Movie_Button", "Click");
        } else {
            addToEvents(MOVIE_BUTTON, CLICK);
        }
        // Called last, once every component, handler and event has been queued or created.
        runtime.initRuntime();
    }

    static Object afterCreationBody() throws Throwable {
        // Sets the same two properties the REPL branch of run sets directly; the second call's
        // result becomes the promise's value.
        runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "Translation_tool", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT_TYPE);
    }

    /**
     * HorizontalArrangement1 is centered and FILL_PARENT wide. Its REPL and compiled bodies are
     * identical and must be kept in step, as must each later pair.
     */
    static Object horizontalArrangement1ReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object horizontalArrangement1Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object titleLabelReplBody() throws Throwable {
        // Title_Label gets TITLE_FONT_SIZE, larger than the BUTTON_FONT_SIZE given to two of the
        // buttons.
        runtime.setAndCoerceProperty$Ex(TITLE_LABEL, FONT_SIZE, TITLE_FONT_SIZE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(TITLE_LABEL, TEXT, "AI \u5c0f\u5de5\u5177", TEXT_TYPE);
    }

    static Object titleLabelBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TITLE_LABEL, FONT_SIZE, TITLE_FONT_SIZE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(TITLE_LABEL, TEXT, "AI \u5c0f\u5de5\u5177", TEXT_TYPE);
    }

    static Object horizontalArrangement2ReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object horizontalArrangement2Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object function1ButtonReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FUNCTION1_BUTTON, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(FUNCTION1_BUTTON, TEXT, "\u8a9e\u97f3\u8fa8\u8b58", TEXT_TYPE);
    }

    static Object function1ButtonBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FUNCTION1_BUTTON, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(FUNCTION1_BUTTON, TEXT, "\u8a9e\u97f3\u8fa8\u8b58", TEXT_TYPE);
    }

    public Object Function1_Button$Click() throws Throwable {
        // Marks this form as the runtime's current one before the primitive is called.
        runtime.setThisForm();
        // Opens the screen named Screen2 through callYailPrimitive, passing this handler's
        // position pair and a description string.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), FUNCTION1_BUTTON_CLICK_POSITION,
                "open another screen");
    }

    static Object horizontalArrangement3ReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object horizontalArrangement3Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object function2ButtonReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FUNCTION2_BUTTON, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(FUNCTION2_BUTTON, TEXT, "\u7ffb      \u8b6f", TEXT_TYPE);
    }

    static Object function2ButtonBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FUNCTION2_BUTTON, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(FUNCTION2_BUTTON, TEXT, "\u7ffb      \u8b6f", TEXT_TYPE);
    }

    public Object Function2_Button$Click() throws Throwable {
        runtime.setThisForm();
        // Same pattern as Function1_Button$Click, opening Screen3 instead.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), FUNCTION2_BUTTON_CLICK_POSITION,
                "open another screen");
    }

    static Object horizontalArrangement4ReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object horizontalArrangement4Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    /**
     * Function3_Button and Movie_Button set only Text, while the other buttons also set FontSize.
     */
    static Object function3ButtonReplBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(FUNCTION3_BUTTON, TEXT, "\u5929\u6c23\u9810\u5831", TEXT_TYPE);
    }

    static Object function3ButtonBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(FUNCTION3_BUTTON, TEXT, "\u5929\u6c23\u9810\u5831", TEXT_TYPE);
    }

    static Object horizontalArrangement5ReplBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object horizontalArrangement5Body() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, ALIGN_HORIZONTAL, ALIGN_CENTER, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5, WIDTH, FILL_PARENT, NUMBER_TYPE);
    }

    static Object movieButtonReplBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(MOVIE_BUTTON, TEXT, "\u96fb\u5f71\u9662\u67e5\u8a62", TEXT_TYPE);
    }

    static Object movieButtonBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(MOVIE_BUTTON, TEXT, "\u96fb\u5f71\u9662\u67e5\u8a62", TEXT_TYPE);
    }

    public Object Movie_Button$Click() throws Throwable {
        runtime.setThisForm();
        // Same pattern as the other click handlers, opening Screen4.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen4"), MOVIE_BUTTON_CLICK_POSITION,
                "open another screen");
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        // The one-argument form defaults to Boolean.FALSE, so an unbound name yields FALSE rather
        // than null.
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * The body is empty, so the messages callers format for it have no effect.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol symbol, Object value) {
        // Formats the symbol, environment and value with ~A directives before the binding is
        // stored.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    // Falls back to the default when there is no environment or the name is unbound.
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        // Unlike the two-argument lookup, this does not check for a missing environment, so it
        // needs run to have created form$Mnenvironment first.
        return this.form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Stores a (component . event) pair at the front; $define walks this list without
        // reversing, so events register newest-first, with Movie_Button's Click before those of
        // Function2_Button and Function1_Button.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Descriptor layout is (container type name init-thunk), which $define reads with car,
        // cadr, caddr and cadddr, so reordering the list here breaks creation.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        // Pairs a symbol with a thunk whose result becomes that variable's value when $define
        // runs.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Holds promises to force after globals are bound and before components are created.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Passes the error's text to RetValManager, or null when error is null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Calls getMessage on the throwable through Kawa's named-part lookup and applies the
            // result to get the message.
            Object getMessage = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            // A YailRuntimeError supplies its own error type for the alert, and any other
            // throwable is labelled Runtime Error; a failure inside this block is rethrown
            // unchecked.
            RuntimeErrorAlert.alert(this, getMessage == null ? null : getMessage.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
        // Stays false unless a handler runs without throwing.
        boolean result = false;
        // Handlers are found by name, so the registered name is turned into a symbol and checked
        // in the form environment first.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // The bound object must be this very component; an event from another object
            // registered under the same name is ignored and returns false.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The handler receives the event arguments as a Scheme list built from args.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    result = true;
                } catch (Throwable e) {
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else {
            // No binding for this name means no handler here can be found for it, so its
            // delegation to this form is removed.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return result;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the full event name from the two names with EventDispatcher.makeFullEventName and
        // looks that symbol up, giving Boolean.FALSE when no handler is bound; a null name is
        // passed on as null.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    // Creates the declared components, runs their property setters and registers their events.
    @Override
    public void $define() {
        try {
            // Scheme becomes the default language before the module body runs.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure inside run is logged and shown but does not stop $define, which goes
                // on with whatever was queued.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            Screen1 = this;
            // Binding SCREEN1 to this form lets components whose container is SCREEN1 find their
            // parent during creation.
            addToFormEnvironment(SCREEN1, this);
            LList events = this.events$Mnto$Mnregister;
            Pair pair;
            // Registers each queued pair with EventDispatcher, turning both parts to strings; a
            // non-pair in the list raises WrongType.
            for (Object ecdr = events; ecdr != LList.Empty; ecdr = pair.getCdr()) {
                try {
                    pair = (Pair) ecdr;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, ecdr);
                }
                Object eventInfo = pair.getCar();
                Object car = lists.car.apply1(eventInfo);
                String componentName = car == null ? null : car.toString();
                Object cdr = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, cdr == null ? null : cdr.toString());
            }
            try {
                // Queues *the-null-value* last, then reverses the list so variables are bound in
                // the order they were queued.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair pair1;
                for (Object ecdr = varValPairs; ecdr != LList.Empty; ecdr = pair1.getCdr()) {
                    try {
                        pair1 = (Pair) ecdr;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, ecdr);
                    }
                    Object varVal = pair1.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called now, and its result is bound under the variable's
                    // symbol; a non-symbol variable raises WrongType.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair pair2;
                // Promises are forced in queue order before components exist; outside the REPL
                // that is the AppName and Title promise.
                for (Object ecdr = lists.reverse(this.form$Mndo$Mnafter$Mncreation); ecdr != LList.Empty; ecdr = pair2.getCdr()) {
                    try {
                        pair2 = (Pair) ecdr;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, ecdr);
                    }
                    misc.force(pair2.getCar());
                }
                // Reversing once restores declaration order, and this same list drives all three
                // passes below.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Pair pair3;
                for (Object ecdr = componentDescriptors; ecdr != LList.Empty; ecdr = pair3.getCdr()) {
                    try {
                        pair3 = (Pair) ecdr;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, ecdr);
                    }
                    Object componentInfo = pair3.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The parent is looked up by symbol and the component is built with it through
                    // Invoke.make; for example, Title_Label is constructed with the
                    // HorizontalArrangement1 created one step earlier.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // The new component is stored in the field of the same name and bound in the
                    // form environment, where dispatchEvent later compares against it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair pair4;
                // Second pass: runs each init thunk to set properties only after every component
                // exists; a FALSE thunk is skipped.
                for (Object ecdr = componentDescriptors; ecdr != LList.Empty; ecdr = pair4.getCdr()) {
                    try {
                        pair4 = (Pair) ecdr;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, ecdr);
                    }
                    Object componentInfo = pair4.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair pair5;
                // Third pass: calls callInitialize on each component field once all properties are
                // set.
                for (Object ecdr = componentDescriptors; ecdr != LList.Empty; ecdr = pair5.getCdr()) {
                    try {
                        pair5 = (Pair) ecdr;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, ecdr);
                    }
                    Object componentInfo = pair5.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError e) {
                // Only YailRuntimeError is shown to the user here; other failures reach the outer
                // catch and are rethrown unchecked.
                processException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // The current consumer is swapped for VoidConsumer, so values the REPL branch writes
        // during run are discarded.
        instance.consumer = VoidConsumer.instance;
        Throwable thrown;
        try {
            run(instance);
            thrown = null;
        } catch (Throwable th) {
            thrown = th;
        }
        // The saved consumer and any throwable from run(instance) are handed to runCleanup.
        ModuleBody.runCleanup(instance, thrown, consumer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op at runtime, so a checked throwable passes through
        // unchanged; the RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
