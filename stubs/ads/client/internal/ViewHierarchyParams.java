// Stand-in for an internal type of the mobile ads SDK (not served): the ad size.
package ads.client.internal;

public class ViewHierarchyParams {
    public int width;
    public int height;
}
