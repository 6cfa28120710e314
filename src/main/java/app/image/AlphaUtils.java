/*
 * Builds a property holder that animates a view's alpha through the given float values.
 */
package app.image;

import android.animation.PropertyValuesHolder;

public class AlphaUtils {

        public static PropertyValuesHolder createAlphaHolder(
                float... values) {
            return PropertyValuesHolder.ofFloat("alpha", values);
        }
    }
