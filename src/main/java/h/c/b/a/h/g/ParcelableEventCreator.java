/*
 * Rebuilds a ParcelableEvent from a parcel. It reads tagged fields in whatever order they appear
 * until the end offset taken at the start, then calls the constructor once. Fields the parcel
 * lacks keep their defaults: zero versions, a false flag, and null strings and bundle.
 */
package h.c.b.a.h.g;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.measurement.service.ParcelableEvent;

public final class ParcelableEventCreator implements Parcelable.Creator<ParcelableEvent> {
	
	public ParcelableEventCreator() {
	}
	
	@Override
	public ParcelableEvent createFromParcel(Parcel data) {
		int size = g.b.k.o_2.e_2.C1(data);
		long moduleVersion = 0;
		long clientVersion = 0;
		boolean localIsNewer = false;
		String logTag = null;
		String appId = null;
		String origin = null;
		Bundle extras = null;
		String processName = null;

		while (data.dataPosition() < size) {
			int n = data.readInt();
			// Casting to char keeps the low 16 bits of the header, which hold the field id. The
			// full header is still passed to each reader.
			switch ((char) n) {
			// Field 1 fills clientVersion, which goes first to ParcelableEvent; field 2 fills moduleVersion, which
			// goes second.
			case 1:
				clientVersion = g.b.k.o_2.e_2.g1(data, n);
				break;
			case 2:
				moduleVersion = g.b.k.o_2.e_2.g1(data, n);
				break;
			case 3:
				localIsNewer = g.b.k.o_2.e_2.b1(data, n);
				break;
			case 4:
				logTag = g.b.k.o_2.e_2.P(data, n);
				break;
			case 5:
				appId = g.b.k.o_2.e_2.P(data, n);
				break;
			case 6:
				origin = g.b.k.o_2.e_2.P(data, n);
				break;
			case 7:
				extras = g.b.k.o_2.e_2.I(data, n);
				break;
			case 8:
				processName = g.b.k.o_2.e_2.P(data, n);
				break;
			default:
				g.b.k.o_2.e_2.x1(data, n);
				break;
			}
		}
		g.b.k.o_2.e_2.V(data, size);
		// The argument order must match ParcelableEvent's constructor, or fields land in the wrong slots.
		return new ParcelableEvent(clientVersion, moduleVersion, localIsNewer, logTag, appId, origin, extras, processName);
	}

	@Override
	public ParcelableEvent[] newArray(int expectedSize) {
		return new ParcelableEvent[expectedSize];
	}

}
