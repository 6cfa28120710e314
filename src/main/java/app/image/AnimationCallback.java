/*
 * Declares an empty abstract type that VisibilityAnimatorListener stores but never calls.
 */
package app.image;

public abstract class AnimationCallback {
}
