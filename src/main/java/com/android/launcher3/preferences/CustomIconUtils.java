/*
 * Holds a fixed array of intent action strings; a package-manager query with each action can list
 * the apps that offer icon packs.
 */
package com.android.launcher3.preferences;

/**
 * The intent actions icon-pack apps answer.
 */
public class CustomIconUtils {
    public static final String[] ICON_INTENTS = new String[]{
            "com.fede.launcher.THEME_ICONPACK",
            "com.anddoes.launcher.THEME",
            "com.teslacoilsw.launcher.THEME",
            "com.gau.go.launcherex.theme",
            "org.adw.launcher.THEMES",
            "org.adw.launcher.icons.ACTION_PICK_ICON",
            "net.oneplus.launcher.icons.ACTION_PICK_ICON"
    };
}
