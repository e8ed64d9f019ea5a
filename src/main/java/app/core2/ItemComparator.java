/*
 * Compares two script Values for sorting. When a script function is given, it runs in the stored
 * Scope with the pair as its argument list.
 */
package app.core2;

import app.core.CoreUtils;
import app.script.Scope;

import java.util.Arrays;
import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final CallableFunction function;
    public final Scope scope;

    public ItemComparator(CallableFunction function, Scope scope) {
        this.function = function;
        this.scope = scope;
    }

    // Undefined values sort last; others use the sort function if given, else string order.
    @Override
    public final int compare(Object left, Object right) {
        Value first = (Value) left;
        Value second = (Value) right;
        if (first instanceof UndefinedValue) {
            return second instanceof UndefinedValue ? 0 : 1;
        }
        if (second instanceof UndefinedValue) {
            return -1;
        }
        CallableFunction function = this.function;
        if (function == null) {
            // With no function, both values are compared through asString with String.compareTo,
            // so the strings "10" and "9" put "10" first.
            return first.asString().compareTo(second.asString());
        }
        // The function's result is read as a double, passed through CoreUtils.toInteger and cast
        // to int, and the sign of that int decides the order.
        return (int) CoreUtils.toInteger(function.call(this.scope, Arrays.asList(new Value[]{first, second})).asDouble());
    }
}
