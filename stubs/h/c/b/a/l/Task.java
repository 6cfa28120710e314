// Stands in for Play services' Task.
package h.c.b.a.l;

public abstract class Task<T> {
    /** The failure, or null. */
    public abstract Exception getException();

    /** True when completed with a result (not failed, not canceled). */
    public abstract boolean isSuccessful();

    public abstract boolean isComplete();

    /** The result; throws the failure wrapped when the task failed. */
    public abstract T getResult();
}
