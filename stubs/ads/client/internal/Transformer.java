// Stand-in for an internal type of the mobile ads SDK (not served): a function from one object to another.
package ads.client.internal;

public interface Transformer {
    Object apply(Object input);
}
