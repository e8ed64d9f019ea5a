/*
 * Turns a Value into a Scope through a single evaluate method.
 */
package app.core2;

import app.script.Scope;

public interface Evaluator {
    Scope evaluate(Value value);
}
