/*
 * Asks for several runtime permissions at once. The input array of names goes into a request
 * Intent, and the reply comes back as a map from each name to whether it was granted.
 * getSynchronousResult answers without launching when the array is empty or every permission is
 * already held.
 */
package activity.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import intrinsics.Intrinsics;

import tuples.Pair;

import collections.EmptyMap;
import collections.Iterables;
import collections.Maps;

import app.compat.ContextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import maps.MapSizes;

public final class RequestMultiplePermissions extends ActivityResultContract {
    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object input) {
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        // Uses the AndroidX request-permissions action and extra key; parseResult reads the names
        // back under the same key.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public final CollectionInfoCompat getSynchronousResult(ComponentActivity componentActivity, Object input) {
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        // An empty request returns an empty map at once, so nothing needs launching.
        if (permissions.length == 0) {
            return new CollectionInfoCompat(EmptyMap.INSTANCE);
        }
        for (String permission : permissions) {
            // A result other than 0 (PackageManager.PERMISSION_GRANTED) means at least one
            // permission is missing; returning null tells the caller a real request is needed.
            if (ContextHelper.checkSelfPermission(componentActivity, permission) != 0) {
                return null;
            }
        }
        // Sizes the map for every name, with a floor of 16. For example, 3 names get capacity 16.
        int mapCapacity = MapSizes.mapCapacity(permissions.length);
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (String permission : permissions) {
            // Every value is TRUE because the loop above has already confirmed each permission is
            // granted; a repeated name keeps a single entry.
            linkedHashMap.put(permission, Boolean.TRUE);
        }
        return new CollectionInfoCompat(linkedHashMap);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, or a missing Intent gives an
        // empty map.
        if (resultCode == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            // If either array is absent from the reply, the result is an empty map.
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList grants = new ArrayList(intArrayExtra.length);
                for (int grantResult : intArrayExtra) {
                    // A grant code of 0 maps to true, and any other code, such as -1 for denied,
                    // maps to false.
                    grants.add(Boolean.valueOf(grantResult == 0));
                }
                ArrayList names = new ArrayList();
                for (String name : stringArrayExtra) {
                    // Null names are left out before pairing.
                    if (name != null) {
                        names.add(name);
                    }
                }
                Iterator namesIterator = names.iterator();
                Iterator grantsIterator = grants.iterator();
                // Pairs names with grants in order and stops at the shorter list; for example, 3
                // names and 2 grants give 2 entries.
                ArrayList pairs = new ArrayList(Math.min(Iterables.sizeOf(names), Iterables.sizeOf(grants)));
                while (namesIterator.hasNext() && grantsIterator.hasNext()) {
                    pairs.add(new Pair(namesIterator.next(), grantsIterator.next()));
                }
                return Maps.toMap(pairs);
            }
            return EmptyMap.INSTANCE;
        }
        return EmptyMap.INSTANCE;
    }
}
