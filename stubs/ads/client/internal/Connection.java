// Stand-in for an internal type of the mobile ads SDK (not served): a connection to the ad engine.
package ads.client.internal;

public interface Connection {
    int getState();

    void reject();
}
