// Stand-in for an internal type of the mobile ads SDK (not served): the mediation native listener.
package app.ads.mediation;

public interface MediationNativeListener {
}
