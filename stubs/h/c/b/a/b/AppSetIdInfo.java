// Stands in for Play services' AppSetIdInfo: the id and its scope.
package h.c.b.a.b;

public final class AppSetIdInfo {
    /** Scope of an id shared by one developer's apps; SCOPE_APP is an id of this app alone. */
    public static final int SCOPE_APP = 1;
    public static final int SCOPE_DEVELOPER = 2;

    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
