// Stands in for Play services' helper catch-all under its renamed name: the ads SDK's start D0/p1 point at the one
// stand-in AdEngine; the preconditions, Objects.equal and safe-parcel members point at support.util.SharedUtils.
package g.b.k.o_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.resources.kit.AdEngine;
import support.util.SharedUtils;

/**
 * Forwards all members but W to another class: D0 and p1 call the shared AdEngine.engine
 * singleton, so the configuration set by p1 is kept there. The preconditions and the safe-parcel
 * readers and writers pass their parcel, header or field id unchanged to SharedUtils, so any
 * checks are its own. W compares by reference first, then by equals, so two nulls count as equal.
 */
public class e_2 {
    public static void D0(Context context, h.c.b.a.a.w.c listener) {
        AdEngine.engine.initialize(context, listener);
    }

    public static void p1(h.c.b.a.a.o_2 configuration) {
        AdEngine.engine.setConfiguration(configuration);
    }

    // ---- preconditions and Objects.equal

    public static <T> T t(T value) {
        return SharedUtils.checkNotNull(value);
    }

    public static <T> T s(T value, Object message) {
        return SharedUtils.checkNotNull(value, message);
    }

    public static boolean W(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    // ---- safe-parcel reader

    public static int C1(Parcel parcel) {
        return SharedUtils.validateObjectHeader(parcel);
    }

    public static int f1(Parcel parcel, int header) {
        return SharedUtils.readInt(parcel, header);
    }

    public static long g1(Parcel parcel, int header) {
        return SharedUtils.readLong(parcel, header);
    }

    public static boolean b1(Parcel parcel, int header) {
        return SharedUtils.readBoolean(parcel, header);
    }

    public static String P(Parcel parcel, int header) {
        return SharedUtils.createString(parcel, header);
    }

    public static Bundle I(Parcel parcel, int header) {
        return SharedUtils.createBundle(parcel, header);
    }

    public static <T extends Parcelable> T N(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SharedUtils.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> T(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SharedUtils.createTypedList(parcel, header, creator);
    }

    public static void x1(Parcel parcel, int header) {
        SharedUtils.skipUnknownField(parcel, header);
    }

    public static void V(Parcel parcel, int end) {
        SharedUtils.ensureAtEnd(parcel, end);
    }

    // ---- safe-parcel writer

    public static int d(Parcel parcel) {
        return SharedUtils.beginObjectHeader(parcel);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SharedUtils.writeInt(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SharedUtils.writeBoolean(parcel, id, value);
    }

    public static void Z1(Parcel parcel, int start) {
        SharedUtils.finishObjectHeader(parcel, start);
    }

    public static void I1(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SharedUtils.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void N1(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SharedUtils.writeTypedList(parcel, id, value, writeNull);
    }

    public static void J1(Parcel parcel, int id, String value, boolean writeNull) {
        SharedUtils.writeString(parcel, id, value, writeNull);
    }

    public static void H1(Parcel parcel, int id, IBinder value, boolean writeNull) {
        SharedUtils.writeIBinder(parcel, id, value, writeNull);
    }
}
