// Stand-in for an internal type of the mobile ads SDK (not served): a streaming ad request sent over a binder.
package ads.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class StreamingRequestParcel implements Parcelable {
    public static final Creator<StreamingRequestParcel> CREATOR = new Creator<StreamingRequestParcel>() {
        @Override
        public StreamingRequestParcel createFromParcel(Parcel in) {
            return new StreamingRequestParcel();
        }

        @Override
        public StreamingRequestParcel[] newArray(int size) {
            return new StreamingRequestParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
