/*
 * Holds UUID constants and deprecated static helpers, each passing its argument unchanged to the
 * Util method of the same name.
 */
package ads.client.internal;

import android.content.Context;

import java.util.UUID;

public final class UuidConstants {

  public static final UUID NIL_UUID;
  /**
   * COMMON_UUID is fixed at class load and shared by all callers.
   */
  public static final UUID COMMON_UUID;

  static {
    NIL_UUID = new UUID(0L, 0L);

    new UUID(1186680826959645954L, -5988876978535335093L);
    new UUID(-2129748144642739255L, 8654423357094679310L);
    new UUID(-1301668207276963122L, -6645017420763422227L);
    COMMON_UUID = new UUID(-7348484286925749626L, -6083546864340672619L);
  }

  /**
   * These deprecated helpers add nothing over Util; new code can call Util directly.
   */
  @Deprecated
  public static long toUnsignedLong(final long value) {
    return Util.toUnsignedLong(value);
  }

  @Deprecated
  public static long toUnsignedLongHigh(long value) {
    return Util.toUnsignedLongHigh(value);
  }

  @Deprecated
  public static int getVersion(final Context context) {
    return Util.getVersion(context);
  }

  @Deprecated
  public static String toHexString(int value) {
    return Util.toHexString(value);
  }

  @Deprecated
  public static int toUnsignedInt(int value) {
    return Util.toUnsignedInt(value);
  }
}
