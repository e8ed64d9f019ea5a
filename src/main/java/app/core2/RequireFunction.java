/*
 * Script function named require. It evaluates its single argument to a name and returns the value
 * built by the matching factory in FactoryRegistry, or ScriptValue.UNDEFINED if no factory is
 * registered under that name. Results that are NamedFunction instances are cached by name, so
 * later calls skip the factory.
 */
package app.core2;

import app.core.CoreUtils;
import registry.FactoryRegistry;
import script.Evaluator;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NamedFunction {
  public final FactoryRegistry factories;
  public final HashMap cache = new HashMap();

  public RequireFunction(FactoryRegistry factories) {
    super("require");
    this.factories = factories;
  }

  @Override
  public final ScriptValue invoke(Evaluator evaluator, List args) {
    ScriptValue result;
    // Throws unless exactly one argument was given, before any evaluation happens.
    CoreUtils.checkArgumentCount("require", 1, args);
    String name = evaluator.evaluate((ScriptValue) args.get(0)).asString();
    if (cache.containsKey(name)) {
      return (ScriptValue) cache.get(name);
    }
    FactoryRegistry factories = this.factories;
    if (factories.entries.containsKey(name)) {
      Callable factory = (Callable) factories.entries.get(name);
      try {
        result = (ScriptValue) factory.call();
      } catch (Exception e) {
        String name2 = String.valueOf(name);
        throw new IllegalStateException("Failed to create API implementation: ".concat(name2));
      }
    } else {
      result = ScriptValue.UNDEFINED;
    }
    // Only NamedFunction results are cached. Other results, including UNDEFINED, go back through
    // the lookup and the factory on every call.
    if (result instanceof NamedFunction) {
      cache.put(name, (NamedFunction) result);
    }
    return result;
  }
}
