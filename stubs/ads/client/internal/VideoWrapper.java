// Stand-in for an internal type of the mobile ads SDK (not served): a native ad video.
package ads.client.internal;

public class VideoWrapper {
    public final VideoRemote remote;

    public VideoWrapper(VideoRemote remote) {
        this.remote = remote;
    }
}
