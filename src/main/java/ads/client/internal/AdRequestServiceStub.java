/*
 * Receives ad-request binder transactions, reads each call's arguments from the incoming parcel,
 * and passes them to the abstract request methods that a subclass implements. The constructor
 * registers the interface descriptor that callers must use. dispatchTransaction chooses a branch
 * by transaction code. Codes 4 to 7 each read a request and then a listener binder, in that order,
 * because the reads must follow the order in which the caller wrote them. The listener binder is
 * turned into a local listener object or a proxy before the handler runs.
 */
package ads.client.internal;

import binder.base.ParcelHelper;

import binder.base.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdRequestServiceStub extends BinderStub implements AdRequestService {
    public AdRequestServiceStub() {
        super("com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final boolean dispatchTransaction(int type, Parcel args, Parcel output, int flags) {
        // Declared once and shared by all branches. Each streaming branch assigns it before use,
        // so no value carries over between calls.
        NonagonStreamingResponseListener listener = null;
        switch (type) {
            // Code 1 consumes the request parcelable and replies with the no-exception header
            // followed by a null parcelable.
            case 1: {
                AdRequestParcel request = ParcelHelper.readParcelable(args, AdRequestParcel.CREATOR);
                output.writeNoException();
                ParcelHelper.writeParcelable(output, null);
                break;
            }
            // Code 2 reads the request and the listener binder so the input is fully consumed. Its
            // reply holds only the no-exception header.
            case 2: {
                AdRequestParcel request = ParcelHelper.readParcelable(args, AdRequestParcel.CREATOR);
                IBinder binder = args.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
                    // The response listener is looked up but not used.
                    if (iface instanceof AdResponseListener) {
                        AdResponseListener responseListener = (AdResponseListener) iface;
                    }
                }
                output.writeNoException();
                break;
            }
            // Code 4 sends the request to requestSignals. A null binder gives a null listener. A
            // binder from the same process gives the local object directly. Any other binder is
            // wrapped in a proxy that forwards calls across the binder.
            case 4: {
                StreamingRequestParcel request = ParcelHelper.readParcelable(args, StreamingRequestParcel.CREATOR);
                IBinder binder = args.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (iface instanceof NonagonStreamingResponseListener) {
                        listener = (NonagonStreamingResponseListener) iface;
                    } else {
                        listener = new NonagonStreamingResponseListenerProxy(binder);
                    }
                }
                requestSignals(request, listener);
                // The reply header is written only after the handler returns, so an exception
                // thrown by the handler leaves this point without writing it.
                output.writeNoException();
                break;
            }
            // Code 5 resolves its listener in the same way as code 4 and sends the request to
            // requestAd.
            case 5: {
                StreamingRequestParcel request = ParcelHelper.readParcelable(args, StreamingRequestParcel.CREATOR);
                IBinder binder = args.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (iface instanceof NonagonStreamingResponseListener) {
                        listener = (NonagonStreamingResponseListener) iface;
                    } else {
                        listener = new NonagonStreamingResponseListenerProxy(binder);
                    }
                }
                requestAd(request, listener);
                output.writeNoException();
                break;
            }
            // Code 6 resolves its listener in the same way and sends the request to
            // requestAdStream.
            case 6: {
                StreamingRequestParcel request = ParcelHelper.readParcelable(args, StreamingRequestParcel.CREATOR);
                IBinder binder = args.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (iface instanceof NonagonStreamingResponseListener) {
                        listener = (NonagonStreamingResponseListener) iface;
                    } else {
                        listener = new NonagonStreamingResponseListenerProxy(binder);
                    }
                }
                requestAdStream(request, listener);
                output.writeNoException();
                break;
            }
            // Code 7 differs from codes 4 to 6: its request is a plain string read with
            // readString, not a parcelable. It is sent to requestStreamingAd.
            case 7: {
                String request = args.readString();
                IBinder binder = args.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (iface instanceof NonagonStreamingResponseListener) {
                        listener = (NonagonStreamingResponseListener) iface;
                    } else {
                        listener = new NonagonStreamingResponseListenerProxy(binder);
                    }
                }
                requestStreamingAd(request, listener);
                output.writeNoException();
                break;
            }
            // Unknown codes return false so the caller can treat the transaction as not handled.
            // Code 3 falls here too.
            default:
                return false;
        }
        return true;
    }
}
