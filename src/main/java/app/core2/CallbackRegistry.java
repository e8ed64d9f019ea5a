/*
 * Process-wide static KeyValueMap of callbacks, with a clearAll method synchronized on the class.
 */
package app.core2;

import collection.KeyValueMap;
import support.Casts;

import java.util.Iterator;

public abstract class CallbackRegistry {
  public static final KeyValueMap registry = new KeyValueMap();


  public static synchronized void clearAll() {
    KeyValueMap callbacks = registry;
    Iterator<Object> iterator = callbacks.values().iterator();
    if (iterator.hasNext()) {
      Casts.check(iterator.next());
      throw null;
    } else {
      callbacks.clear();
    }
  }
}
