/*
 * Immutable description of a key: its type name, the byte form of that name, key material kind,
 * version, output prefix type and optional id requirement. The constructor accepts any
 * combination. create enforces the pairing between prefix type and id requirement, and derives the
 * byte form from the name.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class KeyParameters implements KeyDescriptor {
    public final KeyMaterialKind keyFormat;
    public final int keyVersion;
    public final Integer idRequirement;
    public final String name;
    public final PrefixType outputPrefixType;
    /**
     * Byte form of name, produced by KeyTypeUtil.toBytes when built through create.
     */
    public final ByteSequence parser;

    public KeyParameters(String name, ByteSequence parser, KeyMaterialKind keyFormat, int keyVersion, PrefixType outputPrefixType, Integer idRequirement) {
        this.name = name;
        this.parser = parser;
        this.keyFormat = keyFormat;
        this.keyVersion = keyVersion;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * A RAW prefix requires a null idRequirement, and every other prefix type requires a non-null
     * one. For example, RAW with 42 or TINK with null throws GeneralSecurityException before
     * anything is built.
     */
    public static KeyParameters create(String name, KeyMaterialKind keyFormat, int keyVersion, PrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        if (outputPrefixType == PrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new KeyParameters(name, KeyTypeUtil.toBytes(name), keyFormat, keyVersion, outputPrefixType, idRequirement);
    }
}
