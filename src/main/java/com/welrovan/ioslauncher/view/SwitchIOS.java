/*
 * iOS-style toggle built from three stacked views: an "on" background, an "off" background on top
 * of it, and a thumb. A click flips checked, cross-fades the two backgrounds over 300 ms and
 * slides the thumb. The listener is told only when the fade ends, and clicks made while the
 * animation runs are ignored. setChecked sets the state without animation and without notifying
 * the listener.
 */
package com.welrovan.ioslauncher.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.intelligenttool.ioslauncher.R;

public class SwitchIOS extends RelativeLayout implements View.OnClickListener {
    /**
     * Set on click and cleared only in onView's animation end callback; while true, clicks do
     * nothing.
     */
    public boolean animating = false;
    public View thumbView;
    public View offView;
    public View onView;

    public boolean checked;

    public StatusListener listener;

    public SwitchIOS(Context context, AttributeSet attrs) {
        super(context, attrs);

        thumbView = new View(getContext());
        thumbView.setBackgroundResource(R.drawable.ic_thumb_ios_switch);

        offView = new View(getContext());
        offView.setBackgroundResource(R.drawable.ic_ios_switch_off);

        onView = new View(getContext());
        onView.setBackgroundResource(R.drawable.ic_ios_switch_on);

        // Order sets stacking: offView draws above onView, and thumbView, added last, draws above
        // both.
        addView(onView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(offView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOnClickListener(this);
        // Thumb width is 6.3% of screen width, e.g. 1080 px gives 68.04, truncated to 68.
        int thumbSize = (int)(getResources().getDisplayMetrics().widthPixels * 6.3f / 100);
        addView(thumbView, new RelativeLayout.LayoutParams(thumbSize, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            int thumbSize = (int)(getResources().getDisplayMetrics().widthPixels * 6.3f / 100);
            float widthDetail = 13.6f;
            float heightDetail = 8.3f;
            // Aspect 13.6:8.3 from the thumb height, e.g. 68 * 13.6 / 8.3 = 111.4, so 111 x 68;
            // this overrides any size given in XML.
            int width = (int)(thumbSize * widthDetail / heightDetail);
            params.width = width;
            params.height = thumbSize;
            setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        if (animating)
            return;

        thumbView.clearAnimation();
        onView.clearAnimation();
        offView.clearAnimation();

        checked = !checked;
        animating = true;
        if (checked) {
            // Travel is width minus height; the thumb is as wide as the switch is tall, so it ends
            // flush with the right edge.
            thumbView.animate().translationX(getWidth() - getHeight()).setDuration(300).start();
            offView.animate().alpha(0).setDuration(300).start();
            // Only onView's animation carries the listener, so one callback per click reports the
            // new state and unlocks clicks.
            onView.animate().alpha(1f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (listener != null)
                        listener.onStateChanged(checked);
                    animating = false;
                }
            }).start();
        } else {
            thumbView.animate().translationX(0).setDuration(300).start();
            offView.animate().alpha(1f).setDuration(300).start();
            onView.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (listener != null)
                        listener.onStateChanged(checked);
                    animating = false;
                }
            }).start();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Reapplies the right-hand position after layout, since setChecked skips it while the
        // width is still zero.
        if (checked)
            thumbView.setTranslationX(getWidth() - getHeight());
    }

    public void setChecked(boolean checked) {
        // No listener call here; only user clicks notify.
        this.checked = checked;
        if (checked) {
            offView.setAlpha(0f);
            onView.setAlpha(1f);
            if (getWidth() > 0)
                thumbView.setTranslationX(getWidth() - getHeight());
        } else {
            offView.setAlpha(1f);
            onView.setAlpha(0f);
            thumbView.setTranslationX(0);
        }
    }

    public void setStatusListener(StatusListener listener) {
        this.listener = listener;
    }

    public interface StatusListener {
        void onStateChanged(boolean checked);
    }
}
