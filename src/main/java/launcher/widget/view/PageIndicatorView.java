package launcher.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Row of page dots under the today page's cards; the today page is the first of the home
 * screen's pages, so the first dot is the bright one.
 */
public class PageIndicatorView extends View {
    public int pageCount = 3;
    public int currentPage = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotGap;

    public PageIndicatorView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 3.5f * density;
        dotGap = 10f * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageCount * dotRadius * 2 + (pageCount - 1) * dotGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (dotRadius * 2 + dotGap * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft() + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == currentPage ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, y, dotRadius, paint);
            x += dotRadius * 2 + dotGap;
        }
    }
}
