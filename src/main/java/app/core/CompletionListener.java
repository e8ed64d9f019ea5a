/*
 * Outcome callback pair: onFailure receives the Throwable, onSuccess the result object.
 */
package app.core;

public interface CompletionListener {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
