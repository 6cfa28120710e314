// Stands in for Play services' ConnectionCallbacks under its renamed name.
package h.c.b.a.e.m.k;

public interface f_2 extends services.common.api.ApiClient.ConnectionCallbacks {
}
