/*
 * Reads a StringArrayHolder from a parcel by scanning tagged fields up to the end position from
 * the header: field 1 is a string, and fields 2 and 3 are string arrays.
 */
package ads.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import support.parcel.ParcelReader;

public final class StringArrayParcelCreator implements
    Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    int end = ParcelReader.readHeader(in);
    // Fields missing from the parcel stay null in the holder.
    String text = null;
    String[] keys = null;
    String[] values = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      // The field id is the low 16 bits of the header.
      switch ((char) header) {
        case 1:
          text = ParcelReader.readString(in, header);
          break;
        case 2:
          keys = ParcelReader.readStringArray(in, header);
          break;
        case 3:
          values = ParcelReader.readStringArray(in, header);
          break;
        default:
          // Unknown field ids are skipped, so parcels with extra fields still read.
          ParcelReader.skipField(in, header);
      }
    }
    ParcelReader.checkEnd(in, end);
    return new StringArrayHolder(text, keys, values);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringArrayHolder[size];
  }
}
