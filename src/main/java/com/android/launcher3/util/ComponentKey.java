/*
 * Pairs an activity's component name with a user profile and bases equality and hashing on both,
 * so the same activity in two profiles gives two distinct keys.
 */
package com.android.launcher3.util;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Arrays;

/**
 * An activity of one user profile; a map key.
 */
public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) o;
        // componentName must not be null here or in toString; a null user equals only another null
        // user.
        return componentName.equals(other.componentName)
                && (user == null ? other.user == null : user.equals(other.user));
    }

    @Override
    public int hashCode() {
        // Hashes both fields, so keys that are equal by equals always hash alike.
        return Arrays.hashCode(new Object[]{componentName, user});
    }

    @Override
    public String toString() {
        return componentName.flattenToString() + "#" + user;
    }
}
