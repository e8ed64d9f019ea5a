/*
 * A mutable holder read once by WorkConfiguration; a null executor selects the default.
 */
package app.work;

public final class WorkConfigBuilder {
    public ContactSearchRepository executor;
}
