/*
 * Receives the result of a remote ad request over Binder and settles the future held in a
 * ResponseHolder. dispatchTransaction decodes an incoming transaction. Code 1 carries a file
 * descriptor, which is wrapped in an auto-closing stream that completes the future. Code 2 carries
 * an error parcel, which becomes a ResponseError that fails it. Both paths write a no-exception
 * reply, and any other code returns false to the Binder layer.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class AdResponseStub extends BinderStub implements ResponseListener {
    public final ResponseHolder holder;

    public AdResponseStub(ResponseHolder holder) {
        super("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
        this.holder = holder;
    }

    @Override
    public final void onResponse(ParcelFileDescriptor descriptor) {
        // Wrapping the descriptor hands it to whoever reads the future; closing that stream also
        // closes the descriptor.
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
        this.holder.future.complete(autoCloseInputStream);
    }

    // Transaction 1 carries the response stream, transaction 2 an error.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            adresponse.ResponseErrorParcel errorParcel = (adresponse.ResponseErrorParcel) ParcelUtil.readParcelable(data, adresponse.ResponseErrorParcel.CREATOR);
            ParcelUtil.checkEnd(data);
            onError(errorParcel);
        } else {
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) ParcelUtil.readParcelable(data, ParcelFileDescriptor.CREATOR);
            ParcelUtil.checkEnd(data);
            onResponse(descriptor);
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onError(adresponse.ResponseErrorParcel errorParcel) {
        ResponseFuture future = this.holder.future;
        // Only the code and message are taken from the parcel into the ResponseError that fails
        // the future.
        adresponse.ResponseError error = new adresponse.ResponseError(errorParcel.code, errorParcel.message);
        future.fail(error);
    }
}
