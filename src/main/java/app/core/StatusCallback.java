/*
 * Android IInterface callback that reports an error result, an event object, or a code.
 */
package app.core;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
    void onResult(ads.ErrorInfo err);

    void onEvent(CallbackEvent data);

    void onCode(int code);
}
