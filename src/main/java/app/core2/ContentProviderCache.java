/*
 * Caches the key/value map read from one content provider URI, with one instance per URI kept in a
 * static CacheMap. getInstance creates and registers instances under the class lock. Each instance
 * registers its ProviderObserver for its URI when constructed. loadMap reads the map at most once
 * successfully, using double-checked locking on a volatile field. clearAll unregisters every
 * observer and empties the registry.
 */
package app.core2;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;

import app.collection.CacheMap;
import app.observer.ProviderObserver;
import appset.TaggedDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ContentProviderCache {
    public static final CacheMap instances = new CacheMap();
    public static final String[] PROJECTION_COLUMNS = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;
    public final Runnable onChange;
    /**
     * Field initializers run before the constructor body, so the observer already exists when it
     * is registered below.
     */
    public final ProviderObserver observer = new ProviderObserver(this);
    public final Object lock = new Object();
    /**
     * Declared volatile so that the unlocked first read in loadMap sees a fully published map.
     */
    public volatile Map cachedMap;
    public final ArrayList listeners = new ArrayList();

    public ContentProviderCache(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        // These calls act as null checks: a null resolver or uri throws before any observer is
        // registered.
        contentResolver.getClass();
        uri.getClass();
        this.resolver = contentResolver;
        this.uri = uri;
        this.onChange = runnable;
        // Passing false limits notifications to this exact URI, not to its descendants.
        contentResolver.registerContentObserver(uri, false, observer);
    }

    /**
     * The static synchronized modifier and the inner block lock the same class monitor. The clear
     * therefore still runs under that lock.
     */
    public static synchronized void clearAll() {
        CacheMap cacheMap;
        synchronized (ContentProviderCache.class) {
            cacheMap = instances;
            Iterator<ContentProviderCache> it = cacheMap.values().iterator();
            while (it.hasNext()) {
                ContentProviderCache next = it.next();
                next.resolver.unregisterContentObserver(next.observer);
            }
        }
        cacheMap.clear();
    }

    /**
     * Returns null when construction throws SecurityException. If the put throws instead, the new
     * instance is returned uncached. For a URI already cached, the runnable argument is ignored
     * and the first caller's runnable stays.
     */
    public static ContentProviderCache getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        ContentProviderCache contentProviderCache;
        synchronized (ContentProviderCache.class) {
            CacheMap cacheMap = instances;
            contentProviderCache = (ContentProviderCache) cacheMap.get(uri);
            if (contentProviderCache == null) {
                try {
                    contentProviderCache = new ContentProviderCache(contentResolver, uri, runnable);
                    try {
                        cacheMap.put(uri, contentProviderCache);
                    } catch (SecurityException e) {
                    }
                } catch (SecurityException e) {
                }
            }
        }
        return contentProviderCache;
    }

    public final Map loadMap() {
        Map map;
        Object obj;
        // Fast path: once a map is cached, no lock is taken.
        Map map2 = this.cachedMap;
        if (map2 == null) {
            synchronized (this.lock) {
                // Re-read under the lock so that only one thread performs the load.
                map2 = this.cachedMap;
                if (map2 == null) {
                    // Disk reads are allowed temporarily, and the previous policy is restored in
                    // the finally block below.
                    StrictMode.ThreadPolicy threadPolicyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(this, 1);
                        try {
                            obj = taggedDispatcher.get();
                        } catch (SecurityException e) {
                            // Retry with the caller's identity cleared
                            long jClearCallingIdentity = Binder.clearCallingIdentity();
                            try {
                                obj = taggedDispatcher.get();
                            } finally {
                                // Identity is restored even when the retry throws.
                                Binder.restoreCallingIdentity(jClearCallingIdentity);
                            }
                        }
                        map = (Map) obj;
                    } catch (SecurityException | SQLiteException | IllegalStateException e2) {
                        // Failures store null, so the next loadMap call tries the provider again
                        // instead of caching the failure.
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskReads);
                    }
                    this.cachedMap = map;
                    map2 = map;
                }
            }
        }
        // Callers get an empty map on failure, never null.
        return map2 != null ? map2 : Collections.emptyMap();
    }
}
