package location.client;

import binder.base.ParcelHelper;

/**
 * The location proxy's name for the shared binder argument helpers.
 */
public final class ParcelCodec extends ParcelHelper {
}
