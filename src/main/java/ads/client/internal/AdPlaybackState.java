/*
 * Holds an array of ad groups, with a shared empty state and a shared zero-ad group that is
 * returned for negative indices.
 */
package ads.client.internal;

import android.net.Uri;

import ads.common.util.ViewUtil;

import java.util.Arrays;

/** Represents ad groups, with information about their state. */
public final class AdPlaybackState {
    /**
     * EMPTY has no groups, so any non-negative index passed to its getAdGroup throws.
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroup[0]);
    public static final AdGroup EMPTY_AD_GROUP;

    public final long adResumePositionUs;

    public final AdGroup[] adGroups;

    static {
        int[] states = new int[0];
        Uri[] uris = new Uri[0];
        long[] durationsUs = new long[0];
        // States and URIs must pair one to one; both arrays are empty here, so the check passes.
        ViewUtil.checkArgument(states.length == uris.length);
        // Pad the arrays to the group's ad count; missing durations are marked unset.
        int length = states.length;
        // With length 0, max is 0, so every copy is empty and each fill covers the empty range
        // from 0 to 0.
        int max = Math.max(0, length);
        int[] paddedStates = Arrays.copyOf(states, max);
        Arrays.fill(paddedStates, length, max, 0);
        int durationsLength = durationsUs.length;
        int durationsMax = Math.max(0, durationsLength);
        long[] paddedDurationsUs = Arrays.copyOf(durationsUs, durationsMax);
        Arrays.fill(paddedDurationsUs, durationsLength, durationsMax, -9223372036854775807L);
        Uri[] copiedUris = Arrays.copyOf(uris, 0);
        EMPTY_AD_GROUP = new AdGroup(0, paddedStates, copiedUris, paddedDurationsUs, false);
    }

   public AdPlaybackState(
            AdGroup[] adGroups) {
        this.adResumePositionUs = 0L;
        // Keeps the caller's array itself, so later writes to it change this state.
        this.adGroups = adGroups;
    }

    /** Negative indices give the empty ad group. */
    public final AdGroup getAdGroup(int adGroupIndex) {
        // An index at or past the array length throws ArrayIndexOutOfBoundsException.
        return adGroupIndex < 0 ? EMPTY_AD_GROUP : adGroups[adGroupIndex];
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        AdPlaybackState that = (AdPlaybackState) other;
        // adResumePositionUs is 0 for every instance, so only the ad group arrays are compared,
        // element by element in order.
        return
                Util.areEqual(null, null)
                        && Arrays.equals(adGroups, that.adGroups);
    }

    @Override
    public final int hashCode() {
        // The long constant narrows to the int 1, so the added term is always 961.
        return Arrays.hashCode(adGroups) + (int) -9223372036854775807L * 961;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("AdPlaybackState(adsId=").append((Object) null)
                .append(", adResumePositionUs=0, adGroups=[").append("])").toString();
    }
}
