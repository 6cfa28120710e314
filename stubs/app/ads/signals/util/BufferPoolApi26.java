// Stand-in for an internal component of the mobile ads SDK (not served): the buffer pool for SDK level 26 and up.
package app.ads.signals.util;

public class BufferPoolApi26 extends DefaultBufferPool {
}
