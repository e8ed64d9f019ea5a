/*
 * A periodic request type that adds nothing to WorkRequest, passing id, spec and tags straight
 * through.
 */
package app.work;

import app.workspec.WorkDefinition;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class PeriodicWorkRequest extends WorkRequest {
    public PeriodicWorkRequest(UUID uuid, WorkDefinition workSpec, LinkedHashSet linkedHashSet) {
        super(uuid, workSpec, linkedHashSet);
    }
}
