// Stand-in for an internal type of the mobile ads SDK (not served): makes load sessions.
package ads.client.internal;

public interface LoadSessionFactory {
}
