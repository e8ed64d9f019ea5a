/*
 * Exposes one shared ExtractorFactory, created once at class load with the argument 9.
 */
package app.core;

import factory.ExtractorFactory;

public abstract class ExtractorDefaults {
    public static final ExtractorFactory FACTORY = new ExtractorFactory(9);
}
