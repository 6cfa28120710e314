// Stands in for Play services' Feature under its renamed name.
package h.c.b.a.e;

public class d extends services.common.Feature {
    public d(String name, long version) {
        super(name, version);
    }
}
