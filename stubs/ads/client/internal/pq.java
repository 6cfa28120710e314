// Stand-in for the ads SDK's client API handle holder (not served; AdManager imports it under this short name).
package ads.client.internal;

public class pq {
    public static final pq f = new pq();

    public final nq b = new nq();
}
