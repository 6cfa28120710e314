/*
 * Binder interface for objects that receive a query result as a Bundle.
 */
package app.measurement.service;

import android.os.IInterface;

public interface BundleReceiver extends IInterface {}
