package ads.client.internal;

/**
 * Type with no members, used only as a tag.
 */
public interface Marker {

}
