// Stand-in for the ads SDK's mediation adapter creator (not served; AdManager imports it under this short name).
package ads.client.internal;

public class v50 {
}
