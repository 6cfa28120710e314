// Stands in for Play services' measurement module: its dynamite descriptor.
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

/** Stand-in host: marks the measurement module as packaged in the app, so it loads locally. */
public class ModuleDescriptor {
    public static final int MODULE_VERSION = 3;
}
