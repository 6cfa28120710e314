package ads.client.internal;

import android.os.IInterface;

import ads.dynamic.IObjectWrapper;

public interface IOverlayService extends IInterface {

    void setListener(OverlayListener listener);
    void destroy();
    void updateView(IObjectWrapper view, int offset);
    void showOverlay(IObjectWrapper view);
    void hideOverlay(IObjectWrapper view);

    void putView(String name, IObjectWrapper view);
    IObjectWrapper getOverlayView(String name);

    void removeView(IObjectWrapper view);
    void attachView(IObjectWrapper view);
}
