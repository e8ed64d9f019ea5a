/*
 * The script runtime's undefined value: false as a boolean, NaN as a number and "undefined" as a
 * string. copy returns the shared ScriptValue.UNDEFINED, any UndefinedValue is equal to any other,
 * and invoking a function on it throws.
 */
package app.core2;

import app.script.ScriptContext;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptValue {
    @Override // app.core2.ScriptValue
    public final Boolean booleanValue() {
        return Boolean.FALSE;
    }

    @Override // app.core2.ScriptValue
    public final ScriptValue copy() {
        return ScriptValue.UNDEFINED;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof UndefinedValue);
    }

    @Override // app.core2.ScriptValue
    public final Iterator keyIterator() {
        // Returns null rather than an empty iterator, so callers must check before iterating.
        return null;
    }

    @Override // app.core2.ScriptValue
    public final ScriptValue invoke(String str, ScriptContext context, ArrayList arrayList) {
        // For str "foo" the message reads "Undefined has no function foo". A null str makes
        // String.concat throw NullPointerException instead.
        throw new IllegalStateException("Undefined has no function ".concat(str));
    }

    @Override // app.core2.ScriptValue
    public final Double numberValue() {
        return Double.valueOf(Double.NaN);
    }

    @Override // app.core2.ScriptValue
    public final String stringValue() {
        return "undefined";
    }
}
