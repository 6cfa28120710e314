// Stand-in for an internal type of the mobile ads SDK (not served): makes load sessions.
package ads.client.internal;

public class LoadSessionFactoryImpl implements LoadSessionFactory {
    public Object parentComponent;
    public Object sessionModule;
}
