package appset.internal;

import binder.base.ParcelHelper;

/**
 * The app-set client's name for the shared binder argument helpers.
 */
public final class AppSetParcels extends ParcelHelper {
}
