// Stand-in for an internal type of the mobile ads SDK (not served): the native ad load listener.
package app.ads.formats.nativead;

public interface AdLoadListener {
}
