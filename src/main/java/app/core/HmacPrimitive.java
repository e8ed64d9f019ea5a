/*
 * Holds a message authentication setup: a PRF, a tag size, the key's prefix bytes and an output
 * prefix. The constructors differ in how they get the PRF. One takes an HMAC PRF as given, one
 * builds a CMAC PRF from key bytes, and one builds an HMAC PRF from key bytes and the key's hash
 * type.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class HmacPrimitive implements MessageAuthenticator {
    /**
     * This single zero byte is copied, not shared, into outputPrefix for legacy-variant keys.
     */
    public static final byte[] ZERO_PREFIX = {0};
    public final int tagSize;
    public final Prf mac;
    public final byte[] key;
    public final byte[] outputPrefix;

    public HmacPrimitive(HmacPrf mac, int tagSize) throws InvalidAlgorithmParameterException {
        this.mac = mac;
        this.tagSize = tagSize;
        this.key = new byte[0];
        this.outputPrefix = new byte[0];
        // Computing once on empty input makes any error the PRF raises for this tag size surface
        // from the constructor.
        mac.compute(tagSize, new byte[0]);
    }

    public HmacPrimitive(CmacKeyData keyData) throws GeneralSecurityException {
        this.mac = new CmacPrf(((ByteArrayWrapper) keyData.keyMaterial.value).toByteArray());
        CmacParameters parameters = keyData.parameters;
        this.tagSize = parameters.tagSize;
        // The field named key holds the key data's prefix bytes, not the key material.
        this.key = keyData.prefix.toByteArray();
        KeyPrefix keyPrefix = parameters.variant;
        KeyPrefix keyPrefix2 = KeyPrefix.LEGACY;
        if (keyPrefix.equals(keyPrefix2)) {
            // Legacy keys get one zero byte as their output prefix; every other variant gets an
            // empty one.
            this.outputPrefix = Arrays.copyOf(ZERO_PREFIX, 1);
        } else {
            this.outputPrefix = new byte[0];
        }
    }

    public HmacPrimitive(HmacKeyData keyData) throws GeneralSecurityException {
        String algorithmSuffix = String.valueOf(keyData.parameters.hashType);
        byte[] keyBytes = ((ByteArrayWrapper) keyData.keyMaterial.value).toByteArray();
        SecretKeySpec spec = new SecretKeySpec(keyBytes, "HMAC");
        // The algorithm name is "HMAC" followed by the hash type's string form.
        String algorithm = "HMAC".concat(algorithmSuffix);
        this.mac = new HmacPrf(algorithm, spec);
        HmacParameters parameters = keyData.parameters;
        this.tagSize = parameters.tagSize;
        this.key = keyData.prefix.toByteArray();
        HmacKeyPrefix prefix = HmacKeyPrefix.LEGACY;
        if (parameters.variant.equals(prefix)) {
            this.outputPrefix = Arrays.copyOf(ZERO_PREFIX, 1);
        } else {
            this.outputPrefix = new byte[0];
        }
    }
}
