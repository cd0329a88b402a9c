/*
 * Executes Screen1's ModuleMethods by selector. The matchN methods check the arguments and store
 * them in the CallContext, and the applyN methods route each selector to the Screen1 helper,
 * component body or click handler it names. Selector numbers come from the Screen1 constructor, so
 * a selector added or renumbered there needs a case here in both the match and the apply method
 * for its argument count. Instance methods are reached through the form field, while component
 * bodies are static calls on Screen1. Selectors without a case fall through to ModuleBody's
 * defaults.
 */
package valvadex.ai_prof_chwu.Translation_toolFINAL;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1Frame extends ModuleBody {
    /**
     * Set by the Screen1 constructor right after it creates the frame; every case that calls an
     * instance method reads it, so it must be set before such a call.
     */
    Screen1 form;

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Selectors 15 to 40 all take no arguments: the null-value thunk, $define, every component
        // body and the three click handlers.
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
                // Accepting a call records the method, sets pc to the argument count, here 0, and
                // returns 0.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selectors 1, 10 and 11 accept any single value.
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                // Lookup and is-bound calls require a Symbol; any other value is rejected with a
                // negative code before anything is stored.
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // processException is matched only for a Throwable argument.
                if (!(value1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, value1, callContext);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                // Selectors 2, 3 and 6 require a Symbol as the first argument, and pc is set to 2
                // on success.
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selector 3 is matched here as well as in match1, so lookup-in-form-environment can
            // take an optional default.
            case 3:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selectors 7, 9 and 14 accept any two values.
            case 7:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch (moduleMethod.selector) {
            // addToComponents, selector 8, accepts any four values.
            case 8:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                // dispatchEvent's four arguments are checked in order and stored one by one; the
                // first mismatch returns its own code, from -786431 for the first argument to
                // -786428 for the fourth.
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Maps selector to body: selector 18 holds horizontalArrangement1ReplThunk and runs
        // horizontalArrangement1ReplBody.
        switch (moduleMethod.selector) {
            // Each case maps its selector to one body; for example, selector 18 holds
            // horizontalArrangement1ReplThunk and runs horizontalArrangement1ReplBody.
            case 15:
                return Screen1.nullValueBody();
            case 16:
                // $define returns nothing, so the frame answers Values.empty.
                this.form.$define();
                return Values.empty;
            case 17:
                return Screen1.afterCreationBody();
            case 18:
                return Screen1.horizontalArrangement1ReplBody();
            case 19:
                return Screen1.horizontalArrangement1Body();
            case 20:
                return Screen1.titleLabelReplBody();
            case 21:
                return Screen1.titleLabelBody();
            case 22:
                return Screen1.horizontalArrangement2ReplBody();
            case 23:
                return Screen1.horizontalArrangement2Body();
            case 24:
                return Screen1.function1ButtonReplBody();
            case 25:
                return Screen1.function1ButtonBody();
            case 26:
                // Selectors 26, 31 and 40 are the click handlers, which run on the form instance
                // rather than statically.
                return this.form.Function1_Button$Click();
            case 27:
                return Screen1.horizontalArrangement3ReplBody();
            case 28:
                return Screen1.horizontalArrangement3Body();
            case 29:
                return Screen1.function2ButtonReplBody();
            case 30:
                return Screen1.function2ButtonBody();
            case 31:
                return this.form.Function2_Button$Click();
            case 32:
                return Screen1.horizontalArrangement4ReplBody();
            case 33:
                return Screen1.horizontalArrangement4Body();
            case 34:
                return Screen1.function3ButtonReplBody();
            case 35:
                return Screen1.function3ButtonBody();
            case 36:
                return Screen1.horizontalArrangement5ReplBody();
            case 37:
                return Screen1.horizontalArrangement5Body();
            case 38:
                return Screen1.movieButtonReplBody();
            case 39:
                return Screen1.movieButtonBody();
            case 40:
                return this.form.Movie_Button$Click();
            default:
                // A zero-argument call with any other selector goes to ModuleBody's default.
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            // Helpers that return void answer Values.empty so the Scheme caller receives no value.
            case 1:
                this.form.androidLogForm(arg1);
                return Values.empty;
            case 3: {
                Screen1 screen1 = this.form;
                Symbol symbol;
                // The cast repeats match1's Symbol check, so a direct apply with a wrong type
                // still raises WrongType naming the procedure and argument 1.
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return screen1.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Screen1 screen1 = this.form;
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // The boolean result is boxed to Boolean.TRUE or Boolean.FALSE for the Scheme
                // caller.
                return screen1.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Selectors 10, 11 and 12 pass the argument straight through to the matching Screen1
            // method.
            case 10:
                this.form.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                this.form.sendError(arg1);
                return Values.empty;
            case 12:
                this.form.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            // Each symbol-taking case casts arg1 and reports argument 1 on failure before calling
            // the form.
            case 2: {
                Screen1 screen1 = this.form;
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                screen1.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 3: {
                Screen1 screen1 = this.form;
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // The two-argument lookup passes arg2 as the default returned when the symbol is
                // unbound.
                return screen1.lookupInFormEnvironment(symbol, arg2);
            }
            case 6: {
                Screen1 screen1 = this.form;
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                screen1.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            // addToEvents and addToGlobalVars take any two values and simply queue them.
            case 7:
                this.form.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.form.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                // Returns the bound handler, or Boolean.FALSE when none is bound.
                return this.form.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                // No type checks are made, matching match4, which accepts any four values for
                // selector 8.
                this.form.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13: {
                Screen1 screen1 = this.form;
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String str;
                try {
                    str = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String str2;
                try {
                    str2 = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // Each argument is cast with its position reported on failure, and the boolean
                // result is boxed for the caller.
                return screen1.dispatchEvent(component, str, str2, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }
}
