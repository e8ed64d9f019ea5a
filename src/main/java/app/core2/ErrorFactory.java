/*
 * Seeds a MessageBuilder with a default message instance chosen from an int kind. Three of the
 * constructors take an extra parameter that is never read; its type only picks which
 * kind-to-message mapping applies.
 */
package app.core2;

import app.core.AdIdResolver;

public final class ErrorFactory extends MessageBuilder {
    public ErrorFactory(int kind) {
        super(kind != 1 ? SpeedDialSaveCoroutine.getDefaultInstance() : VoicemailCoroutine.getDefaultInstance());
    }

    public ErrorFactory(int kind, int unused) {
        // Kind 3 gives PairedMessageThree, kind 4 gives PairedMessageFour, and any other kind
        // gives PairedMessage.
        super(kind != 3 ? kind != 4 ? PairedMessage.getDefaultInstance() : PairedMessageFour.getDefaultInstance() : PairedMessageThree.getDefaultInstance());
    }

    public ErrorFactory(int kind, AdIdResolver adIdResolver) {
        super(kind == 8 ? ResolvedMessageEight.getDefaultInstance() : kind == 9 ? ResolvedMessageNine.getDefaultInstance() : kind == 10 ? ResolvedMessageTen.getDefaultInstance() : ResolvedMessage.getDefaultInstance());
    }

    public ErrorFactory(int kind, Object unused) {
        super(kind != 6 ? PolicyMessage.getDefaultInstance() : Settings2.getDefaultInstance());
    }
}
