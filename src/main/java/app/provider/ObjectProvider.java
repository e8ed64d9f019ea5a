/*
 * Marker interface that adds nothing to Provider and gives providers one shared type to be
 * declared as.
 */
package app.provider;

import inject.Provider;

public interface ObjectProvider extends Provider {
}
