package h.c.b.a.e.p;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.model.SearchResultItem;

/**
 * Shared helpers: the contact dial action, the letter avatar and the view animators the search
 * dialog and the today page cards use.
 */
public class d {

    /** Avatar background colours, picked by the name's hash so a name keeps its colour. */
    private static final int[] AVATAR_COLORS = {
            0xFF5C6BC0, 0xFF26A69A, 0xFFEF5350, 0xFFAB47BC, 0xFFFFA726, 0xFF42A5F5, 0xFF66BB6A
    };

    /** Opens the dialer on the contact's phoneNumber; ACTION_DIAL needs no permission. */
    public static void a(SearchResultItem contact, Context context) {
        if (contact == null || context == null || TextUtils.isEmpty(contact.phoneNumber)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contact.phoneNumber, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /** Shows (fade in, slide down into place) or hides (fade out, slide up) a view. */
    public static Animator M(final View view, final boolean show, long duration,
                             Animator.AnimatorListener listener) {
        float shift = -view.getResources().getDisplayMetrics().density * 16;
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, show ? 0f : view.getAlpha(), show ? 1f : 0f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, show ? shift : 0f, show ? 0f : shift));
        set.setDuration(duration);
        set.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show && !cancelled) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        if (listener != null) {
            set.addListener(listener);
        }
        return set;
    }

    /** Rotation animator from one angle to another. */
    public static Animator I(View view, float from, float to, long duration,
                             Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, from, to);
        animator.setDuration(duration);
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }

    /** Round avatar with the name's first letter on a colour taken from the name. */
    public static Bitmap q(String name) {
        int size = 120;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        String letter = TextUtils.isEmpty(name) ? "?" : name.substring(0, 1).toUpperCase();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(AVATAR_COLORS[Math.abs(String.valueOf(name).hashCode() % AVATAR_COLORS.length)]);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.45f);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        paint.getTextBounds(letter, 0, letter.length(), bounds);
        canvas.drawText(letter, size / 2f, size / 2f + bounds.height() / 2f, paint);
        return bitmap;
    }

    // Ads SDK helpers (h.c.b.a.h.a): not-null check, futures, logging, error parcels, bundles.

    public static <T> T v1(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The future's value; a failure or interruption gives null. */
    public static <V> V N3(java.util.concurrent.Future<V> future) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (java.util.concurrent.ExecutionException | java.util.concurrent.CancellationException e) {
            return null;
        }
    }

    /** Runs the action on the value the reference holds, if any. */
    public static <V> void H0(java.util.concurrent.atomic.AtomicReference<V> reference, h.c.b.a.h.a.x51<V> action) {
        V value = reference.get();
        if (value != null) {
            action.a(value);
        }
    }

    /** A future that is already done with the value. */
    public static <V> h.c.b.a.h.a.su2<V> Z(V value) {
        h.c.b.a.h.a.ju2<V> future = new h.c.b.a.h.a.ju2<V>() {
        };
        future.set(value);
        return future;
    }

    public static void G1(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static h.c.b.a.h.a.cp F2(int code, String message, h.c.b.a.h.a.cp cause) {
        return new h.c.b.a.h.a.cp(code, message, cause);
    }

    /** The bundle under the key, or a new empty one when there is none. */
    public static android.os.Bundle U(android.os.Bundle bundle, String key) {
        android.os.Bundle nested = bundle.getBundle(key);
        return nested == null ? new android.os.Bundle() : nested;
    }

    /** The name of this process, sent with the measurement module's initialisation parameters. */
    public static String Z0(Context context) {
        return android.os.Build.VERSION.SDK_INT >= 28 ? android.app.Application.getProcessName()
                : context.getApplicationInfo().processName;
    }

    /** A task already failed with the exception. */
    public static <T> h.c.b.a.l.Task<T> k(Exception exception) {
        h.c.b.a.l.TaskImpl<T> task = new h.c.b.a.l.TaskImpl<>();
        task.setException(exception);
        return task;
    }
}
