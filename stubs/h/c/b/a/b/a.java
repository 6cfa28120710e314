// Stands in for Play services' AppSetIdClient interface under its renamed name.
package h.c.b.a.b;

public interface a {
    /** The app-set id info, as a task. */
    h.c.b.a.l.Task<AppSetIdInfo> getAppSetIdInfo();
}
