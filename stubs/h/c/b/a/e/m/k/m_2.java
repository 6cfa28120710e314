// Stands in for Play services' RemoteCall under its renamed name: the call run on a connected client.
package h.c.b.a.e.m.k;

public interface m_2 {
    /** Runs on the connected client; completes the completion source (h.c.b.a.l.TaskCompletionSource). */
    void accept(Object client, Object completionSource);
}
