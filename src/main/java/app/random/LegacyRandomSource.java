/*
 * Hands out the Random kept in a Holder; RandomSources chooses this source on SDK levels below 34.
 */
package app.random;

import checks.Intrinsics;

import java.util.Random;

import common.Holder;

public final class LegacyRandomSource extends RandomSource {

    public final Holder holder = new Holder(14);

    @Override
    public final Random newRandom() {
        // A null held value throws here instead of being returned.
        Object obj = this.holder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
