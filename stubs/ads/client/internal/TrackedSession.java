// Stand-in for an internal type of the mobile ads SDK (not served): a tracked ad session.
package ads.client.internal;

public class TrackedSession {
    /** The session's audio channel. */
    public interface Channel {
        void setVolume(float volume);
    }

    public final Channel channel;

    public TrackedSession(Channel channel) {
        this.channel = channel;
    }
}
