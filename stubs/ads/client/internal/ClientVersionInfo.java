// Stand-in for an internal type of the mobile ads SDK (not served): the client version.
package ads.client.internal;

public class ClientVersionInfo {
    public int clientVersion;
}
