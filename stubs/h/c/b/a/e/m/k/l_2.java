// Stands in for Play services' OnConnectionFailedListener under its renamed name.
package h.c.b.a.e.m.k;

public interface l_2 extends services.common.api.ApiClient.OnConnectionFailedListener {
}
