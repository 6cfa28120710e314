// Stand-in for the ads SDK's client API handle (not served; AdManager imports it under this short name).
package ads.client.internal;

public class nq {
}
