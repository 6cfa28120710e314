// Stands in for Play services' Feature: a named, versioned capability a client asks the service for.
package services.common;

public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
