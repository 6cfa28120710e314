// Stand-in for an internal type of the mobile ads SDK (not served): a callback taking one object.
package ads.client.internal;

public interface ObjectConsumer<T> {
    void accept(T value);
}
