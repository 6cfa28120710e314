// Stand-in for the media player library inside the ads SDK (not served): an ad group.
package ads.client.internal;

import android.net.Uri;

public final class AdGroup {
    public final int count;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final boolean isServerSideInserted;

    public AdGroup(int count, int[] states, Uri[] uris, long[] durationsUs, boolean isServerSideInserted) {
        this.count = count;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.isServerSideInserted = isServerSideInserted;
    }
}
