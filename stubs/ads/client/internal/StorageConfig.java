// Stand-in for an internal type of the mobile ads SDK (not served): the storage configuration.
package ads.client.internal;

public class StorageConfig {
}
