// Stand-in for the maker's shared toolkit configuration (not served): no packages are blocked.
package com.toolkit.shared.utils;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {
    public static List<String> blockedPackages = new ArrayList<>();
}
