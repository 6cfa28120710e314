// Stand-in for the ads SDK's mediation adapter base (play-services-ads is not served).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
