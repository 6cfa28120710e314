/*
 * An empty generic class with no fields, methods or behaviour of its own.
 */
package com.android.launcher3.anim;

public class SpringAnimationHandler<T> {

}
