/*
 * Queries event instances on the thread that runs it, then posts the finished list to the main
 * thread. The loading flag is set at the start of run and cleared only once the posted block has
 * replaced the events, notified the adapter and set the empty view.
 */
package app.calendar.widget;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Loads the calendar's events of today (from now to midnight) on the widget's thread and shows
 * them. The permission was checked before it is posted.
 */
public class LoadEventsTask implements Runnable {
    public final CalendarWidget widget;

    public LoadEventsTask(CalendarWidget widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        widget.loading = true;
        ArrayList<CalendarWidget.EventItem> items = new ArrayList<>();
        long now = System.currentTimeMillis();
        Calendar end = Calendar.getInstance();
        // End keeps today's date and is moved to 23:59:59, so the query window runs from now to
        // the end of the day.
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        String[] projection = {CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.DISPLAY_COLOR,
                CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN, CalendarContract.Instances.ALL_DAY};
        try (Cursor cursor = CalendarContract.Instances.query(widget.getContext().getContentResolver(), projection,
                now, end.getTimeInMillis())) {
            // Column indexes follow the projection: 0 event id, 1 color, 2 title, 3 begin, 4
            // all-day. A null cursor ends the loop, and try-with-resources skips closing a null
            // resource.
            while (cursor != null && cursor.moveToNext()) {
                // All-day events get an empty time text; the others show their begin time only.
                String time = cursor.getInt(4) != 0 ? "" : DateUtils.formatDateTime(widget.getContext(), cursor.getLong(3),
                        DateUtils.FORMAT_SHOW_TIME);
                items.add(widget.new EventItem(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), time));
            }
        } catch (RuntimeException e) {
            // no calendar provider or no permission: no events
        }
        // Only the finished local list crosses threads; the widget's events and views are changed
        // on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            widget.events.clear();
            widget.events.addAll(items);
            widget.adapter.notifyDataSetChanged();
            widget.noEventView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            widget.loading = false;
        });
    }
}
