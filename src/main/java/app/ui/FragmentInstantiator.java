/*
 * Resolves fragment classes by name through a two-level cache, mapping class loader to name to
 * Class, and builds fragments through Fragment.instantiate with the fragment manager's context.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.core.rk1;

import app.errors.InvalidItemException;

public final class FragmentInstantiator {
    // Class cache per class loader
    public static final s.l_2 loaderCache = new s.l_2();
    public final androidx.fragment.app.o_2 fragmentManager;

    public FragmentInstantiator(androidx.fragment.app.o_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * On a miss the class is loaded with Class.forName without initialization, so static
     * initializers don't run at lookup; the loader map and the class are both stored for later
     * calls.
     */
    public static Class loadClass(ClassLoader classLoader, String str) throws ClassNotFoundException {
        s.l_2 classMap = (s.l_2) loaderCache.get(classLoader);
        if (classMap == null) {
            classMap = new s.l_2();
            loaderCache.put(classLoader, classMap);
        }

        Class cls = (Class) classMap.get(str);
        if (cls == null) {
            cls = Class.forName(str, false, classLoader);
            classMap.put(str, cls);
        }

        return cls;
    }

    /**
     * Rewraps a missing class or a wrong type as InvalidItemException naming the class and keeping
     * the cause.
     */
    public static Class loadClassOrThrow(ClassLoader classLoader, String str) {
        try {
            return loadClass(classLoader, str);
        } catch (ClassNotFoundException e) {
            throw new InvalidItemException(rk1.o("Unable to instantiate fragment ", str, ": make sure class name exists"), e);
        } catch (ClassCastException e) {
            throw new InvalidItemException(rk1.o("Unable to instantiate fragment ", str, ": make sure class is a valid subclass of Fragment"), e);
        }
    }

    public final Fragment instantiate(String str) {
        return Fragment.instantiate(this.fragmentManager.t.y, str, null);
    }
}
