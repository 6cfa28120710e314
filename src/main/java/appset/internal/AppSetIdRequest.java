/*
 * Performs the app set ID request over Binder once the client has connected.
 */
package appset.internal;

import android.os.Parcel;

public final class AppSetIdRequest implements h.c.b.a.e.m.k.m_2 {
    public final AppSetIdClientApi api;

    public AppSetIdRequest(AppSetIdClientApi appSetIdClientApi) {
        api = appSetIdClientApi;
    }

    @Override
    public final void accept(Object client, Object completionSource)  {
        try {
            AppSetIdClient appSetIdClient = (AppSetIdClient) client;
            h.c.b.a.l.TaskCompletionSource taskSource = (h.c.b.a.l.TaskCompletionSource) completionSource;
            AppSetIdServiceProxy appSetIdServiceProxy = (AppSetIdServiceProxy) appSetIdClient.v();
            h.c.b.a.b.AppSetIdRequestParcel request = new h.c.b.a.b.AppSetIdRequestParcel(null, null);
            AppSetIdTaskCallback callback = new AppSetIdTaskCallback(taskSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(appSetIdServiceProxy.descriptor);
            AppSetParcels.writeParcelable(data, request);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                appSetIdServiceProxy.binder.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, propagates unchanged to the caller
            // of accept.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes without wrapping,
        // and the method never returns.
        throw (T) thrown;
    }
}
