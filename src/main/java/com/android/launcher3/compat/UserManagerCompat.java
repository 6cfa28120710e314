/*
 * Wraps the platform UserManager in one process-wide instance tied to the application context.
 * Profile lists and serial-number lookups pass straight through to it.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/**
 * The user profiles (the owner and work profiles) and their serial numbers.
 */
public class UserManagerCompat {
    private static UserManagerCompat sInstance;

    private final UserManager mUserManager;
    private final Context mContext;

    private UserManagerCompat(Context context) {
        mContext = context;
        mUserManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    public static synchronized UserManagerCompat getInstance(Context context) {
        // A new instance replaces the old one whenever the application context differs, and
        // synchronized keeps two threads from building it at once.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new UserManagerCompat(context.getApplicationContext());
        }
        return sInstance;
    }

    public List<UserHandle> getUserProfiles() {
        return mUserManager.getUserProfiles();
    }

    public long getSerialNumberForUser(UserHandle user) {
        return mUserManager.getSerialNumberForUser(user);
    }

    public UserHandle getUserForSerialNumber(long serialNumber) {
        return mUserManager.getUserForSerialNumber(serialNumber);
    }

    public CharSequence getBadgedLabelForUser(CharSequence label, UserHandle user) {
        // With no user the label comes back unchanged; otherwise the package manager may add the
        // profile's badge text.
        if (user == null) {
            return label;
        }
        return mContext.getPackageManager().getUserBadgedLabel(label, user);
    }
}
