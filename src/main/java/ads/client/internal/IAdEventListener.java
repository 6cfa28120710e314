/*
 * Binder interface delivering an ad event with a string of event info.
 */
package ads.client.internal;

import android.os.IInterface;

public interface IAdEventListener extends IInterface {

    void onAdEvent(AdEvent event, String eventInfo);
}
