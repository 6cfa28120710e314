// Stand-in for an internal type of the mobile ads SDK (not served): the view-hierarchy signal flag.
package ads.client.internal;

public final class ViewHierarchyFlags {
    /** A flag that is on or off. */
    public static final class Flag {
        public volatile boolean on;

        public Boolean value() {
            return on;
        }
    }

    public static final Flag enabled = new Flag();
}
