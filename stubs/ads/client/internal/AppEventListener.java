// Stand-in for an internal type of the mobile ads SDK (not served): the app-event listener.
package ads.client.internal;

public interface AppEventListener {
    void onAppEvent(String name, String value);
}
