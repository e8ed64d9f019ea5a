/*
 * Holds the KeyParameters it is built from; the constructor reads keyParameters.keyVersion first,
 * so a null argument fails there.
 */
package app.core;

import enums.EnumOrdinals;

public final class KeyHandleWrapper extends CommonBase {
    public final KeyParameters parameters;

    public KeyHandleWrapper(KeyParameters keyParameters) {
        int i = VariantSwitchMap.ordinals[EnumOrdinals.ordinal(keyParameters.keyVersion)];
        this.parameters = keyParameters;
    }
}
