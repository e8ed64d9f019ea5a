/*
 * Binds a Personalization instance to the ConfigCallback interface by keeping it in a final field
 * set once at construction.
 */
package remoteconfig;

import callback.ConfigCallback;

import com.google.firebase.remoteconfig.internal.Personalization;

public final class PersonalizationHolder implements ConfigCallback {
    public final Personalization personalization;

    public PersonalizationHolder(Personalization personalization) {
        this.personalization = personalization;
    }
}
