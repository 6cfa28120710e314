/*
 * An immutable scale factor. It stores the raw value, a fixed base of 1.0 and the value in rounded
 * thousandths. equals compares only the scale value, and hashCode mixes the scale bits with the
 * constant base.
 */
package ads.client.internal;

public final class Scale {
    public static final Scale IDENTITY = new Scale(1.0F);

    public final float scale;
    public final float baseScale;
    public final int scaleMillis;

    public Scale(float scale) {
        this.scale = scale;
        this.baseScale = 1.0F;
        // Rounded to whole thousandths: 1.25f gives 1250, and 0.0004f gives round(0.4) = 0.
        this.scaleMillis = Math.round(scale * 1000.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && Scale.class == other.getClass()) {
            Scale scale = (Scale) other;
            if (this.scale == scale.scale) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        float scale;
        // The second term always uses the bits of 1.0f, so only the scale value changes the hash.
        result = 0x20f + Float.floatToRawIntBits(this.scale);
        scale = 1.0F;
        return Float.floatToRawIntBits(scale) + result * 0x1f;
    }
}
