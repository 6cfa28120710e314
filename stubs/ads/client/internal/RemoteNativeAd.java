// Stand-in for an internal type of the mobile ads SDK (not served): the remote native ad.
package ads.client.internal;

import android.os.RemoteException;

import java.util.List;

public interface RemoteNativeAd {
    List getImages() throws RemoteException;

    List getVideos() throws RemoteException;

    ImageRemote getPrimaryImage() throws RemoteException;

    Object getMediaContent() throws RemoteException;

    String getAdvertiserName() throws RemoteException;

    double getStarRatingValue() throws RemoteException;

    String getBodyText() throws RemoteException;
}
