/*
 * Static helpers over Context: a permission check with its own path for the notification
 * permission before API 33, and a themed ColorStateList lookup. The color lookup first checks a
 * shared cache in q_2 under the lock q_2.c. On a miss it resolves the resource through a
 * per-thread TypedValue and parses XML color lists. A successful parse goes back into the cache;
 * otherwise the lookup falls back to k_2.b.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;

import e0.n0_2;
import e0.o0_2;

import h0.k_2;
import h0.l_2;
import h0.m_2;
import h0.q_2;

import java.util.WeakHashMap;

public abstract class ContextHelper {

    public static final Object LOCK = new Object();

    /**
     * Returns 0 for granted and -1 for denied, the PackageManager constants; a null permission
     * name is rejected up front with NullPointerException.
     */
    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }

        // Below API 33 the notification permission is answered from n0_2.a over a new o0_2 built
        // on the context, not from the system check.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return n0_2.a(new o0_2(context).a) ? 0 : -1;
        }

        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static ColorStateList getColorStateList(Context context, int i2) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        m_2 cacheKey = new m_2(resources, theme);

        // A cached entry is reused only if the current configuration equals the stored one and the
        // theme hash matches (0 stands for a null theme); a mismatching entry is removed so the
        // value is rebuilt below.
        synchronized (q_2.c) {
            SparseArray sparseArray = (SparseArray) q_2.b.get(cacheKey);
            if (sparseArray != null && sparseArray.size() > 0) {
                l_2 entry = (l_2) sparseArray.get(i2);
                if (entry != null) {
                    if (entry.b.equals(resources.getConfiguration())
                            && ((theme == null && entry.c == 0) || (theme != null && entry.c == theme.hashCode()))) {
                        return entry.a;
                    }

                    sparseArray.remove(i2);
                }
            }
        }

        // The scratch TypedValue is kept per thread, so concurrent callers never share one.
        ThreadLocal threadLocal = q_2.a;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }

        resources.getValue(i2, typedValue, true);

        ColorStateList colorStateList = null;
        int i3 = typedValue.type;
        // Types 28..31 are plain color values; anything else may be a color state list XML
        if (i3 < 28 || i3 > 31) {
            XmlResourceParser xml = resources.getXml(i2);
            // A parse failure is swallowed and leaves the result null, which sends control to the
            // fallback; the parser is closed in every case.
            try {
                colorStateList = h0.c_2.a(resources, xml, theme);
            } catch (Exception unused) {
            } finally {
                xml.close();
            }
        }

        // Only XML-parsed lists reach the cache; a value from the k_2.b fallback is returned
        // uncached.
        if (colorStateList != null) {
            synchronized (q_2.c) {
                WeakHashMap weakHashMap = q_2.b;
                SparseArray sparseArray2 = (SparseArray) weakHashMap.get(cacheKey);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    weakHashMap.put(cacheKey, sparseArray2);
                }

                sparseArray2.append(i2, new l_2(colorStateList, cacheKey.a.getConfiguration(), theme));
            }
        } else {
            colorStateList = k_2.b(resources, i2, theme);
        }

        return colorStateList;
    }
}
