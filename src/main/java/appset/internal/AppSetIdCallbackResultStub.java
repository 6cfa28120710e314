/*
 * Decodes the callback that the app set service sends back and completes the pending task from it.
 */
package appset.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackResultStub extends AppSetIdCallbackStub implements IInterface {

    public AppSetIdCallbackResultStub() {

    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 1:
                AppSetIdTaskCallback callback = (AppSetIdTaskCallback) this;
                Status status = AppSetParcels.readParcelable(parcel, Status.CREATOR);
                Parcelable.Creator<h.c.b.a.b.AppSetIdResult> creator = h.c.b.a.b.AppSetIdResult.CREATOR;
                int readInt = parcel.readInt();
                h.c.b.a.b.AppSetIdInfo info = null;
                h.c.b.a.b.AppSetIdResult result = (h.c.b.a.b.AppSetIdResult) (readInt == 0 ? null : (Parcelable) creator.createFromParcel(parcel));
                if (result != null) {
                    info = new h.c.b.a.b.AppSetIdInfo(result.id, result.scope);
                }
                h.c.b.a.l.TaskCompletionSource taskSource = callback.taskSource;
                if (status.b()) {
                    taskSource.task.setResult(info);
                } else {
                    h.c.b.a.e.m.b error = new h.c.b.a.e.m.b(status);
                    taskSource.task.setException(error);
                }
                return true;
            default:
                return false;
        }
    }

}
