// Stand-in: the mobile ads SDK's request configuration under its obfuscated name; the one stand-in is RequestConfiguration.
package h.c.b.a.a;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;

public class o_2 extends RequestConfiguration {
    public o_2(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
               List<String> testDeviceIds) {
        super(tagForChildDirectedTreatment, tagForUnderAgeOfConsent, maxAdContentRating, testDeviceIds);
    }
}
