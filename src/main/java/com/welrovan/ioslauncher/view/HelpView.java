/*
 * Full-screen tutorial overlay that inflates its guide layout into itself and hands touches and
 * the OK button to helper listeners; hideTutorial hides it and records that the tutorial should
 * not show again.
 */
package com.welrovan.ioslauncher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.android.launcher3.InsettableFrameLayout;
import com.intelligenttool.ioslauncher.R;

import app.image.AppPreferences;
import app.listener.HelpClickListener;
import app.listener.HelpTouchListener;

public class HelpView extends InsettableFrameLayout {

    public HelpView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_guidline, this, true);
        setOnTouchListener(new HelpTouchListener(this));
        findViewById(R.id.btnGuideOk).setOnClickListener(new HelpClickListener(this));
    }

    public void hideTutorial() {
        setVisibility(GONE);
        // commit() writes the "ShowTutorial" flag synchronously on the calling thread before
        // returning.
        AppPreferences.getInstance().preferences.edit().putBoolean("ShowTutorial", false).commit();
    }

}
