// Stand-in for an internal component of the mobile ads SDK (not served): the JSON mapper.
package ads.client.internal;

public interface JsonMapper {
}
