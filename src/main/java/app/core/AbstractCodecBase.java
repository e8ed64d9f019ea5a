/*
 * Codec base that passes null to its parent constructor; default flags are zero.
 */
package app.core;

public abstract class AbstractCodecBase extends BaseCodec implements CodecApi {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractCodecBase() {
        super(null);
    }
}
