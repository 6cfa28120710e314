/*
 * Opens the tapped event with whatever app handles a view intent for its calendar provider URI,
 * and falls back to a toast when that fails.
 */
package app.calendar.widget;

import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import com.intelligenttool.ioslauncher.R;

public class EventClickListener implements View.OnClickListener {
	public final CalendarWidget.EventAdapter adapter;
	public final CalendarWidget.EventItem event;
	public final CalendarWidget.EventAdapter.EventViewHolder holder;

	public EventClickListener(CalendarWidget.EventAdapter adapter, CalendarWidget.EventItem event, CalendarWidget.EventAdapter.EventViewHolder holder) {
		this.adapter = adapter;
		this.event = event;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		try {
			final Intent intent = new Intent(Intent.ACTION_VIEW);
			final Uri.Builder builder = CalendarContract.Events.CONTENT_URI.buildUpon();
			// Appending the id to the Events content URI gives that single event's row URI.
			builder.appendPath(Long.toString(event.eventId));
			intent.setData(builder.build());
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			holder.itemView.getContext().startActivity(intent);
		} catch (Throwable e) {
			Toast.makeText(adapter.widget.getContext(), adapter.widget.getResources().getString(R.string.application_not_found), Toast.LENGTH_LONG).show();
		}
	}
}
