package app.measurement.service;

import android.os.IInterface;
import android.os.Parcel;

import binder.base.ParcelHelper;

/**
 * The measurement proxy's names for the shared binder argument helpers.
 */
public final class ParcelUtils extends ParcelHelper {
    public static void writeBinder(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    public static void writeBool(Parcel parcel, boolean value) {
        writeBoolean(parcel, value);
    }
}
