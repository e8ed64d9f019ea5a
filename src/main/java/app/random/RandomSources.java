/*
 * Chooses once, when the class loads, which RandomSource the app uses, based on the platform SDK
 * level.
 */
package app.random;

import app.random2.RandomProvider;

import sdk.SdkInfo;

public abstract class RandomSources {

    public static final DefaultRandomSource defaultSource;
    public static final RandomSource source;

    static {
        RandomSource randomSource;
        DefaultRandomSource defaultRandomSource = new DefaultRandomSource();
        defaultSource = defaultRandomSource;
        Integer sdkInt = SdkInfo.sdkInt;
        // Example: SDK 33 picks LegacyRandomSource, while SDK 34 or an unknown (null) level picks
        // RandomProvider.
        if (sdkInt != null && sdkInt.intValue() < 34) {
            randomSource = new LegacyRandomSource();
        } else {
            randomSource = new RandomProvider();
        }
        source = randomSource;
    }
}
