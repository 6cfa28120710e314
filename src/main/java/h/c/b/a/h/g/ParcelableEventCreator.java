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
		// Reads until the end position. Absent fields keep these defaults (0, false, null), and
		// unknown ids are skipped.
		int size = g.b.k.o_2.e_2.C1(data);
		long timestamp = 0;
		long createdTime = 0;
		boolean isOperation = false;
		String accountId = null;
		String type = null;
		String groupType = null;
		Bundle previous = null;
		String token = null;

		while (data.dataPosition() < size) {
			int n = data.readInt();
			switch ((char) n) {
			// Field 1 fills createdTime, which goes first to ParcelableEvent; field 2 fills timestamp, which
			// goes second.
			case 1:
				createdTime = g.b.k.o_2.e_2.g1(data, n);
				break;
			case 2:
				timestamp = g.b.k.o_2.e_2.g1(data, n);
				break;
			case 3:
				isOperation = g.b.k.o_2.e_2.b1(data, n);
				break;
			case 4:
				accountId = g.b.k.o_2.e_2.P(data, n);
				break;
			case 5:
				type = g.b.k.o_2.e_2.P(data, n);
				break;
			case 6:
				groupType = g.b.k.o_2.e_2.P(data, n);
				break;
			case 7:
				previous = g.b.k.o_2.e_2.I(data, n);
				break;
			case 8:
				token = g.b.k.o_2.e_2.P(data, n);
				break;
			default:
				g.b.k.o_2.e_2.x1(data, n);
				break;
			}
		}
		g.b.k.o_2.e_2.V(data, size);
		// The argument order must match ParcelableEvent's constructor, or fields land in the wrong slots.
		return new ParcelableEvent(createdTime, timestamp, isOperation, accountId, type, groupType, previous, token);
	}

	@Override
	public ParcelableEvent[] newArray(int expectedSize) {
		return new ParcelableEvent[expectedSize];
	}

}
