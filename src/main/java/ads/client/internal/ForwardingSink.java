/*
 * Keeps the playback format in its own FormatBuffer, or in a delegate clock once one is set.
 */
package ads.client.internal;

public final class ForwardingSink implements PlaybackClock {
    public final SinkOwner owner;
    public final FormatBuffer buffer;
    public boolean started;
    public boolean released;
    public ForwardingSource pendingSource;
    public PlaybackClock delegate;

    public ForwardingSink(SinkOwner owner, TimeSource timeSource) {
        this.owner = owner;
        this.buffer = new FormatBuffer(timeSource);
        this.started = true;
    }

    @Override
    public final long getDurationUs() {
        throw null;
    }

    @Override
    public final void setFormat(PlaybackFormat format) {
        // The delegate gets the format first, and the buffer then stores what the delegate reports
        // back, so the two stay in step even if the delegate changes it.
        if (this.delegate != null) {
            this.delegate.setFormat(format);
            format = this.delegate.getFormat();
        }
        this.buffer.setFormat(format);
    }

    @Override
    public final PlaybackFormat getFormat() {
        return this.delegate != null ? this.delegate.getFormat() : this.buffer.format;
    }
}
