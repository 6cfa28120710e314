// Stand-in for an internal component of the mobile ads SDK (not served): the buffer pool for old SDK levels.
package app.ads.signals.util;

public class DefaultBufferPool implements BufferPool {
}
