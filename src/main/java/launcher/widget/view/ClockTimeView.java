package launcher.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;

import java.util.Date;

/**
 * The clock card's face: draws the current time and date each time it is drawn; ClockWidget's
 * ticks invalidate it.
 */
public class ClockTimeView extends View {
    private final Paint timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String lastDrawnTime;

    public ClockTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The clock card has no panel behind it: white text on the wallpaper.
        int color = Color.WHITE;
        timePaint.setColor(color);
        timePaint.setTextSize(48 * density);
        timePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setColor(color);
        datePaint.setTextSize(14 * density);
        datePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Date now = new Date();
        lastDrawnTime = DateFormat.getTimeFormat(getContext()).format(now);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        canvas.drawText(lastDrawnTime, x, y, timePaint);
        canvas.drawText(DateFormat.getLongDateFormat(getContext()).format(now), x,
                y + datePaint.getTextSize() * 1.6f, datePaint);
    }
}
