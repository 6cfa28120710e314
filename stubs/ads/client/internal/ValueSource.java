// Stand-in for an internal type of the mobile ads SDK (not served): a value source.
package ads.client.internal;

public class ValueSource {
    public Object value;
}
