// Stand-in for the Audience Network SDK's ad (not served).
package com.facebook.ads;

public interface Ad {
}
