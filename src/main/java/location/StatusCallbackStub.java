/*
 * Binder callback for a single status reply: code 1 carries a Status that completes the task
 * either as success or with an ApiException. Other codes return false and leave the task
 * untouched. LocationUpdatesResult sends this stub with transaction 88.
 */
package location;

import android.os.Parcel;

import binder.ParcelUtil;
import binder.RemoteStub;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import task.CompletionSource;

public final class StatusCallbackStub extends RemoteStub {
    public final CompletionSource completionSource;

    public StatusCallbackStub(CompletionSource completionSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.completionSource = completionSource;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = ParcelUtil.readTyped(data, Status.CREATOR);
        ParcelUtil.enforceNoDataAvail(data);
        TaskUtil.setResultOrApiException(status, null, this.completionSource);
        return true;
    }
}
