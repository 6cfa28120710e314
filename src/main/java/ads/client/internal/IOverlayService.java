/*
 * Binder interface for an overlay service that takes a listener, manages wrapped views, and stores
 * and fetches views by name.
 */
package ads.client.internal;

import android.os.IInterface;

import app.wrapper.Wrapper;

public interface IOverlayService extends IInterface {

    void setListener(OverlayListener listener);
    void destroy();
    void updateView(Wrapper view, int offset);
    void showOverlay(Wrapper view);
    void hideOverlay(Wrapper view);

    void putView(String name, Wrapper view);
    Wrapper getOverlayView(String name);

    void removeView(Wrapper view);
    void attachView(Wrapper view);
}
