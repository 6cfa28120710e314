// Stand-in for an internal type of the mobile ads SDK (not served): the overlay's look.
package app.ads.signals;

public class OverlayParams {
    public final boolean transparentBackground;
    public final boolean compact;
    public final boolean blur;
    public final float blurRadius;
    public final boolean flag;
    public final boolean fullScreen;
    public final boolean custom;

    public OverlayParams(boolean transparentBackground, boolean compact, boolean blur, float blurRadius, boolean flag, boolean fullScreen, boolean custom) {
        this.transparentBackground = transparentBackground;
        this.compact = compact;
        this.blur = blur;
        this.blurRadius = blurRadius;
        this.flag = flag;
        this.fullScreen = fullScreen;
        this.custom = custom;
    }
}
