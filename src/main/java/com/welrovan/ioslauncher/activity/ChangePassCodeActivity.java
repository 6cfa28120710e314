/*
 * Screen for setting or changing the app-lock passcode with an on-screen digit pad. setupStep
 * drives a small state machine: step 0 checks the current passcode (change mode only), step 1
 * takes the new one, and step 2 asks for it again. Each correct full entry slides the prompt out
 * and back in for the next step. A wrong entry shakes and flashes the dots. After the
 * confirmation, the passcode is saved, the use-passcode flag is set, a spinner dialog is shown
 * briefly, and the screen closes. onResume picks a 4- or 6-digit length, and the options link
 * switches between the two.
 */
package com.welrovan.ioslauncher.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.android.launcher3.Launcher;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.view.passcode.NumberImageView;
import com.welrovan.ioslauncher.view.passcode.PassCodeView;
import com.welrovan.ioslauncher.view.passcode.TextViewCustomFont;
import app.image.ScreenRecorderPrefs;
import app.image.ToastUtil;

public class ChangePassCodeActivity extends AppCompatActivity implements View.OnClickListener {
    public PassCodeView passCodeView;
    /**
     * Digits typed so far; never longer than passcodeLength, and cleared after each full entry.
     */
    public String enteredPasscode;
    /**
     * In change mode, starts as the stored passcode to check against. Step 1 replaces it with the
     * new entry, so step 2 compares against the new value.
     */
    public String savedPasscode;
    public int passcodeLength;
    /**
     * Counts wrong entries in the current step and feeds the warning text; reset to 0 whenever a
     * step succeeds.
     */
    public int failedAttempts;
    public TextViewCustomFont passcodeText;
    public TextViewCustomFont passcodeWarning;
    public LinearLayout progressLayout;
    public AppCompatImageView progressImage;
    public TextViewCustomFont passcodeOptions;
    public ConstraintLayout keyboardLayout;
    /**
     * 0 means verify the old passcode, 1 means enter a new one, and 2 means confirm it. onStart
     * jumps straight to 1 when there is no passcode to verify.
     */
    public int setupStep;
    public Dialog progressDialog;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_passcode);

        enteredPasscode = "";
        savedPasscode = "";
        // Placeholder only; onResume overwrites it with 4 or 6 before any digit can be typed.
        passcodeLength = 6;
        failedAttempts = 0;

        setupStep = 0;

        keyboardLayout = findViewById(R.id.keyboard_layout);
        passCodeView = findViewById(R.id.pass_code_view);
        passcodeText = findViewById(R.id.passcode_text);
        passcodeWarning = findViewById(R.id.passcode_warning);
        progressLayout = findViewById(R.id.progress_layout);
        passcodeOptions = findViewById(R.id.passcode_options);
        progressImage = findViewById(R.id.progress);

        progressDialog = new Dialog(this);
        progressDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // requestWindowFeature must run before setContentView on a Dialog, or the framework
        // throws.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.process_ios_dialog_layout);

        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView titleTv = findViewById(R.id.action_bar_label);
        // Only the change flow loads the stored passcode. Otherwise savedPasscode stays empty,
        // which makes onStart skip the verify step.
        if(getIntent().getBooleanExtra("change_passcode_option",false)){
            this.savedPasscode = ScreenRecorderPrefs.getString(Launcher.KEY_PASSCODE, this);
            titleTv.setText(R.string.change_passcode);
        }else{
            this.savedPasscode = "";
            titleTv.setText(R.string.set_passcode);
        }
        ((TextView) findViewById(R.id.action_back)).setText(R.string.str_app_lock);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }


    public void onResume() {
        boolean hasLongPasscode = true;
        super.onResume();

        String storedPasscode = ScreenRecorderPrefs.getString(Launcher.KEY_PASSCODE, this);
        // A stored passcode of 6 or more characters selects 6 dots; a missing or shorter one
        // selects 4, so a new setup starts at 4.
        if(storedPasscode == null || storedPasscode.length() < 6) {
            hasLongPasscode = false;
        }

        int length;
        if(hasLongPasscode) {
            length = 6;
        }
        else {
            length = 4;
        }

        this.passcodeLength = length;
        this.passCodeView.setPassCodeSize(length);
        this.passcodeOptions.setText(this.optionLabel());

        // The length switch is hidden while verifying the old passcode, because its length must
        // match what is stored.
        passcodeOptions.setVisibility(this.setupStep > 0 ? View.VISIBLE : View.GONE);
    }

    public void onStart() {
        super.onStart();

        // onStart runs after onCreate, so savedPasscode is already set here from the intent extra.
        if(this.savedPasscode == null || this.savedPasscode.isEmpty()) {
            this.setupStep = 1;
            this.passcodeText.setText(R.string.str_insert_new_passcode);
        }

        // Check if device has navigation bar
        boolean navigationPresent = true;
        try {
            // compare the real screen size with the usable size

            WindowManager windowManager =
                    (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Point realSize = new Point();
            Point size = new Point();
            DisplayMetrics display = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(display);
            realSize.x = display.widthPixels;
            realSize.y = display.heightPixels;
            windowManager.getDefaultDisplay().getSize(size);
            // If the real display size exceeds the usable size in either dimension, the difference
            // is taken as a navigation bar. For example, 1080x2400 real against 1080x2280 usable
            // counts as present. Any exception leaves the flag true.
            if (realSize.y <= size.y && realSize.x <= size.x) {
                navigationPresent = false;
            }
        } catch (Throwable t) {
        }

        // leave room for the navigation bar
        if (navigationPresent) {
            // Bottom padding uses the navigation bar height, so the bottom row of keys is not
            // covered.
            keyboardLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.keyboard_padding), getResources().getDimensionPixelSize(R.dimen.keyboard_padding), getResources().getDimensionPixelSize(R.dimen.keyboard_padding), getResources().getDimensionPixelSize(R.dimen.navigation_bar_height));
        }
    }

    /**
     * Digit keys are NumberImageView instances. Any other non-null view is matched by id against
     * the delete key and the length option.
     */
    public void onClick(View view) {
        if(view instanceof NumberImageView) {
            // Taps after the dots are full are ignored until the entry is cleared.
            if(this.enteredPasscode.length() < this.passcodeLength) {
                this.enteredPasscode = this.enteredPasscode + ((NumberImageView)view).getNumber();
                this.passCodeView.setFillCount(this.enteredPasscode.length());
                if(this.enteredPasscode.length() == this.passcodeLength) {
                    // In step 1 the new entry becomes savedPasscode, so the equality check below
                    // always passes and moves on to the confirmation step.
                    if(this.setupStep == 1) {
                        this.savedPasscode = this.enteredPasscode;
                    }

                    if(this.enteredPasscode.equals(this.savedPasscode)) {
                        // Steps 0 and 1 advance. Only a match in step 2 falls through to saving.
                        if(this.setupStep < 2) {
                            ++this.setupStep;
                            // Slides the prompt and dots one parent width to the left over 268 ms.
                            // The listener then swaps the prompt text and slides both back in from
                            // the right.
                            TranslateAnimation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
                            slideOut.setInterpolator(new DecelerateInterpolator());
                            slideOut.setDuration(268);
                            slideOut.setAnimationListener(new Animation.AnimationListener() {
                                public void onAnimationEnd(Animation animation) {
                                    int visibility = View.GONE;
                                    // After the increment setupStep is 1 or 2, so the length
                                    // switch shows only while entering the new passcode.
                                    if(setupStep > 0 && setupStep != 2) {
                                        visibility = View.VISIBLE;
                                    }

                                    passcodeOptions.setVisibility(visibility);
                                    TranslateAnimation slideIn = null;
                                    if(setupStep == 1) {
                                        passcodeText.setText(R.string.str_change_insert_new_passcode);
                                        slideIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
                                        slideIn.setInterpolator(new DecelerateInterpolator());
                                    }
                                    else if(setupStep == 2) {
                                        passcodeText.setText(R.string.str_verify_passcode);
                                        slideIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
                                        slideIn.setInterpolator(new DecelerateInterpolator());
                                    }
                                    else {
                                        slideIn = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
                                        slideIn.setInterpolator(new DecelerateInterpolator());
                                    }

                                    slideIn.setDuration(268);
                                    passcodeText.startAnimation(slideIn);
                                    passCodeView.startAnimation(slideIn);
                                }

                                public void onAnimationRepeat(Animation animation) {
                                }

                                public void onAnimationStart(Animation animation) {
                                }
                            });
                            this.passcodeText.startAnimation(slideOut);
                            this.passCodeView.startAnimation(slideOut);
                            if(this.passcodeWarning.getVisibility() == View.VISIBLE) {
                                this.passcodeWarning.startAnimation(slideOut);
                                this.passcodeWarning.setVisibility(View.GONE);
                            }

                            this.failedAttempts = 0;
                            // Clearing is delayed by the same 268 ms as the slide-out, so the
                            // filled dots stay visible until they have left the screen.
                            this.passCodeView.postDelayed(new Runnable() {
                                public void run() {
                                    passCodeView.resetFill();
                                    enteredPasscode = "";
                                }
                            }, 268);
                            return;
                        }

                        // Written with commit, so the passcode is on disk before the flag is set
                        // and the screen closes. MODE_MULTI_PROCESS is used for this lock
                        // preferences file.
                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(ToastUtil.LOCK_PREFS, Context.MODE_MULTI_PROCESS).edit();
                        editor.putString(Launcher.KEY_PASSCODE, this.savedPasscode);
                        editor.commit();
                        ScreenRecorderPrefs.putBoolean(Launcher.KEY_USE_PASSCODE, this, true);
                        // Timeline after the last digit: the spinner dialog appears at 168 ms and
                        // rotates once every 686 ms, without stopping. At about 1856 ms the
                        // spinner stops, the dialog is dismissed, and the activity backs out.
                        this.passCodeView.postDelayed(new Runnable() {
                            public void run() {
                                progressDialog.show();
                                RotateAnimation rotate = new RotateAnimation(
                                        0, 360,
                                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                                        RotateAnimation.RELATIVE_TO_SELF, 0.5f
                                );

                                rotate.setDuration(686);
                                rotate.setStartOffset(0);
                                rotate.setRepeatCount(Animation.INFINITE);
                                rotate.setInterpolator(new LinearInterpolator());

                                progressDialog.findViewById(R.id.progress).startAnimation(rotate);
                                passCodeView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.findViewById(R.id.progress).clearAnimation();
                                        progressDialog.dismiss();
                                        onBackPressed();
                                    }
                                }, 1688);
                            }
                        }, 168);
                    }
                    else {
                        // The warning text is formatted with the running count, so the third wrong
                        // entry passes 3.
                        ++this.failedAttempts;
                        this.passcodeWarning.setVisibility(View.VISIBLE);
                        this.passcodeWarning.setText(this.getString(R.string.str_passcode_faied, this.failedAttempts));
                        // shake the passcode dots with a spring
                        SpringAnimation spring = new SpringAnimation(this.passCodeView, DynamicAnimation.TRANSLATION_X);
                        SpringForce force = new SpringForce();
                        force.setFinalPosition(0f);
                        // A damping ratio below 1 makes the dots overshoot 0 and swing back and
                        // forth before settling, which gives the shake.
                        force.setDampingRatio(0.23f);
                        force.setStiffness(1000f);
                        spring.setSpring(force);
                        spring.setStartVelocity(69f);
                        spring.start();
                        this.passCodeView.postDelayed(new Runnable() {
                            public void run() {
                                passCodeView.flashing = true;
                                // The flash duration is split across the dots: 300 / 6 = 50 ms
                                // with six dots, and 300 / 4 = 75 ms with four. The entry is
                                // cleared at the same moment.
                                passCodeView.flashAnimator.setDuration(300 / passCodeView.passCodeSize);
                                passCodeView.flashAnimator.start();
                                enteredPasscode = "";
                            }
                        }, 168);
                        return;
                    }
                }
            }
        }
        else if(view != null) {
            int id = view.getId();
            if(id == R.id.delete) {
                // Removes only the last digit; with nothing typed it does nothing.
                if(this.enteredPasscode != null && this.enteredPasscode.length() > 0) {
                    this.enteredPasscode = this.enteredPasscode.substring(0, this.enteredPasscode.length() - 1);
                    this.passCodeView.setFillCount(this.enteredPasscode.length());
                }
            }
            else if(id == R.id.passcode_options) {
                // Switching length discards partial input, so a 5-digit entry can never carry over
                // into a 4-digit pad.
                this.enteredPasscode = "";
                this.passCodeView.resetFill();
                if(this.passcodeLength == 4) {
                    this.passcodeLength = 6;
                    this.passCodeView.setPassCodeSize(6);
                }
                else {
                    this.passcodeLength = 4;
                    this.passCodeView.setPassCodeSize(4);
                }

                this.passcodeOptions.setText(this.optionLabel());
            }
        }
    }

    /**
     * Names the length the user can switch to, not the current one. With 4 dots the label is
     * formatted with 6, and otherwise with 4.
     */
    public final String optionLabel() {
        if(this.passcodeLength == 4) {
            return this.getString(R.string.str_option_passcode, 6);
        }
        return this.getString(R.string.str_option_passcode, 4);
    }
}
