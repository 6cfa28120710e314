// Stand-in for the ads SDK's empty ad loader of the fallback (not served; AdManager imports it under this short name).
package ads.client.internal;

public class tt {
}
