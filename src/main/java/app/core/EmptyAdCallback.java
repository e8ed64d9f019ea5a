/*
 * Implements the callback stub with a result handler that ignores what it receives.
 */
package app.core;

public final class EmptyAdCallback extends callback.CallbackStub {
    @Override
    public final void onResult(callback.CallbackResult result) {
    }
}
