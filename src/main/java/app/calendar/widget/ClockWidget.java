package app.calendar.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.intelligenttool.ioslauncher.R;

public class ClockWidget extends FrameLayout {

	public ClockReceiver receiver = new ClockReceiver();
	public Handler handler = new Handler();

	public ClockWidget(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.extensition_clock_widget, this, true);
	}

	/**
	 * Pending ticks are removed first so repeated broadcasts never start a second loop. The time
	 * view is then redrawn every 30000 ms, that is every 30 seconds.
	 */
	public static void tick(ClockWidget clock) {
		clock.handler.removeCallbacksAndMessages(null);
		clock.findViewById(R.id.time_view).invalidate();
		clock.handler.postDelayed(new ClockTicker(clock), 30000);
	}

	public class ClockReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("load_event_clock_time")) {
				tick(ClockWidget.this);
			} else if (intent.getAction().equals("load_event_clock_time")) {
				handler.removeCallbacksAndMessages(null);
			}
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter filter = new IntentFilter();
		filter.addAction("load_event_clock_time");
		filter.addAction("load_event_clock_time");
		// The receiver is registered only while the widget is attached and is unregistered in
		// onDetachedFromWindow, so the two calls must stay paired. Likewise the ticks run only
		// while attached: they start again here and stop on detach.
		getContext().registerReceiver(receiver, filter);
		tick(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getContext().unregisterReceiver(receiver);
		handler.removeCallbacksAndMessages(null);
	}
}
