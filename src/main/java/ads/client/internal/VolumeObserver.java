/*
 * Converts the music stream volume into a fraction from 0 to 1 whenever a content change arrives.
 * When the fraction differs from the last one seen, it stores it in the VolumeTracker and pushes
 * it to the channel of every session in the session registry.
 */
package ads.client.internal;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

public final class VolumeObserver extends ContentObserver {
    public final Context context;

    public final AudioManager audioManager;

    public final VolumeTracker volumeState;

    public float currentVolume;

    public final void publishVolume() {
        VolumeTracker tracker = this.volumeState;
        float volume = tracker.volume = this.currentVolume;
        // The registry is fetched from SessionRegistry.instance on first use and reused
        // afterwards.
        if (tracker.registry == null) {
            tracker.registry = SessionRegistry.instance;
        }
        for (TrackedSession session : tracker.registry.sessions()) {
            session.channel.setVolume(volume);
        }
    }

    public VolumeObserver(Handler handler, Context context, VolumeCallback callback, VolumeTracker volumeState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeState = volumeState;
    }

    public final float readVolume() {
        // Stream 3 is AudioManager.STREAM_MUSIC, used for both the current and the maximum level.
        int streamVolume = this.audioManager.getStreamVolume(3);
        int maxVolume = this.audioManager.getStreamMaxVolume(3);
        // A zero maximum or zero current level reports 0; 7 of 15 gives about 0.467.
        if(maxVolume > 0 && streamVolume > 0) {
            float ratio = (float)streamVolume / ((float)maxVolume);
            if (!(ratio > 1.0f)) {
                return ratio;
            }
            // never report more than full volume
            return 1.0f;
        }
        return 0.0f;
    }

    @Override  // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = this.readVolume();
        // Exact float comparison means unchanged readings never republish; currentVolume starts at
        // 0, so a first reading of 0 publishes nothing.
        if(volume != this.currentVolume) {
            this.currentVolume = volume;
            this.publishVolume();
        }
    }
}
