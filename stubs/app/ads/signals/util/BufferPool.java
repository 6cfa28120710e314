// Stand-in for an internal component of the mobile ads SDK (not served): the buffer pool.
package app.ads.signals.util;

public interface BufferPool {
}
