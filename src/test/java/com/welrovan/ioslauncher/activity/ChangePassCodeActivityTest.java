/*
 * Checks the passcode setup screen by clicking its on-screen digit keys. A four-digit code typed
 * twice is saved to the PREF_SCREEN_RECORDER preferences with use_passcode turned on, and the
 * screen finishes. A repeat that doesn't match shows a warning and saves nothing. key() finds a
 * digit's key by searching the view tree, and type() clicks each digit, then runs the main looper
 * for the given time so the screen's delayed step changes take place.
 */
package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.view.passcode.NumberImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChangePassCodeActivityTest {
    ChangePassCodeActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ChangePassCodeActivity.class).setup().get();
    }

    static NumberImageView key(View view, int digit) {
        // Depth-first search: the first NumberImageView in child order whose number matches is
        // returned, and null means no key exists for that digit.
        if (view instanceof NumberImageView && ((NumberImageView) view).getNumber() == digit) {
            return (NumberImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberImageView found = key(((ViewGroup) view).getChildAt(i), digit);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void type(String code, long idleMillis) {
        for (char c : code.toCharArray()) {
            // c - '0' turns the character into its digit, so '7' clicks key 7. A non-digit or a
            // missing key gives a NullPointerException here.
            key(activity.keyboardLayout, c - '0').performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(idleMillis));
    }

    @Test
    public void newFourDigitCodeTypedTwiceIsSavedAndClosesTheScreen() {
        assertEquals(4, activity.passcodeLength);
        // After 300 ms the first entry has moved the screen to step 2, the confirm step.
        type("1357", 300);
        assertEquals(2, activity.setupStep);
        // The longer wait gives the screen time to save the code and finish after the matching
        // repeat.
        type("1357", 2000);
        // Mode 4 is Context.MODE_MULTI_PROCESS.
        SharedPreferences prefs = activity.getSharedPreferences("PREF_SCREEN_RECORDER", 4);
        assertEquals("1357", prefs.getString("passcode_bar", null));
        assertTrue(prefs.getBoolean("use_passcode", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongRepeatShowsTheWarningWithTheCount() {
        // 1357 is the first entry, and 2468 is then typed twice as a repeat that doesn't match.
        // The warning is expected to show the count 2.
        type("1357", 300);
        type("2468", 300);
        type("2468", 300);
        View warning = activity.findViewById(R.id.passcode_warning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertTrue(activity.passcodeWarning.getText().toString().contains("2"));
        assertEquals(null, activity.getSharedPreferences("PREF_SCREEN_RECORDER", 4).getString("passcode_bar", null));
    }
}
