/*
 * Shows calendar events in a blurred launcher card. When READ_CALENDAR is granted, it posts a
 * LoadEventsTask to its own background HandlerThread; otherwise it swaps the event list for an
 * error text and a request button. The receiver, thread and handler exist only between attach and
 * detach, and broadcasts re-run the permission check to refresh the list. The adapter reads the
 * widget's own events list, and the more icon toggles a height animation that expands or collapses
 * the card.
 */
package app.calendar.widget;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.view.CustomLinearLayoutManager;
import com.welrovan.ioslauncher.widget.BlurFrameLayout;

import app.image.AppPreferences;
import app.image.PermissionPrefs;
import app.image.ToastUtil;

import java.util.ArrayList;

public class CalendarWidget extends BlurFrameLayout implements View.OnClickListener {

	public RecyclerView eventList;
	public Launcher launcher;
	public AppCompatImageView moreIcon;
	public TextView permissionButton, errorView, noEventView;
	public ImageView dateIcon;
	/**
	 * Resting rotation of the more icon, restored on collapse: 180 degrees when isRtl is true,
	 * else 0.
	 */
	public int defaultRotation;
	/**
	 * Handed by reference to the adapter, so both read this same list instance.
	 */
	public ArrayList<EventItem> events = new ArrayList<>();
	/**
	 * loading is cleared on detach and by the update broadcasts; while it is true, checkPermission
	 * posts no new load.
	 */
	public boolean expanded, loading = false;
	public EventAdapter adapter;
	public ValueAnimator animator;
	/**
	 * Recreated on each attach and quit on detach; handler stays null until the first attach, so
	 * checkPermission posts nothing before then.
	 */
	public HandlerThread handlerThread;
	public Handler handler;
	public CalendarReceiver receiver;

	public CalendarWidget(Context context) {
		super(context);
		receiver = new CalendarReceiver();
		launcher = Launcher.getLauncher(getContext());
		LayoutInflater.from(getContext()).inflate(R.layout.extendsition_calendar_widget, this, true);
		eventList = findViewById(R.id.event_all);
		moreIcon = findViewById(R.id.more_icon);
		errorView = findViewById(R.id.calendar_error);
		permissionButton = findViewById(R.id.button_request_calendar_permission);
		findViewById(R.id.more_icon_parent).setOnClickListener(this);
		permissionButton.setOnClickListener(this);
		adapter = new EventAdapter(events);
		eventList.setAdapter(adapter);
		eventList.setLayoutManager(new CustomLinearLayoutManager(getContext()));
		noEventView = findViewById(R.id.calendar_no_event);
		dateIcon = findViewById(R.id.icon_contact);
		defaultRotation = isRtl ? 180 : 0;
		moreIcon.setRotation(defaultRotation);
		TextView title = findViewById(R.id.title);
		// Dark mode recolors the icon and texts; light mode keeps the layout's own colors.
		if (AppPreferences.getInstance().isDarkMode()) {
			moreIcon.setColorFilter(getResources().getColor(R.color.color_text_white_common_dark));
			title.setTextColor(getResources().getColor(R.color.color_text_white_common_dark));
			errorView.setTextColor(getResources().getColor(R.color.color_text_white_common_dark));
			noEventView.setTextColor(getResources().getColor(R.color.color_text_white_common_dark));
		}
	}

	public final void checkPermission() {
		if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
			errorView.setVisibility(GONE);
			permissionButton.setVisibility(GONE);
			findViewById(R.id.expandable_layout).setVisibility(VISIBLE);
			// Pending loads are dropped before posting, so at most one queued LoadEventsTask waits
			// on the thread.
			if (handler != null && !loading) {
				handler.removeCallbacksAndMessages(null);
				handler.post(new LoadEventsTask(CalendarWidget.this));
			}
			findViewById(R.id.more_icon_parent).setVisibility(VISIBLE);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			findViewById(R.id.expandable_layout).setVisibility(GONE);
			errorView.setVisibility(VISIBLE);
			findViewById(R.id.more_icon_parent).setVisibility(GONE);
			permissionButton.setVisibility(VISIBLE);
		}
	}

	public final void loadDateIcon() {
		// A null date bitmap leaves whatever image the icon already shows.
		if (launcher.mCurrentDate != null) dateIcon.setImageDrawable(new BitmapDrawable(getResources(), launcher.mCurrentDate));
	}

	public static void recheckPermission(CalendarWidget widget) {
		widget.checkPermission();
	}

	public class CalendarReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null || intent.getAction() == null) return;
			String action = intent.getAction();
			// This action only re-checks; the two update actions also clear loading first, so a
			// fresh load is posted even if one was marked in progress, and they redraw the date
			// icon.
			if (action.equals("load_event_calendar")) {
				recheckPermission(CalendarWidget.this);
			} else if(action.equals("ACTION_UPDATE_CALENDAR") || action.equals("ACTION_UPDATE_EVENT_CALENDAR")) {
				loading = false;
				loadDateIcon();
				checkPermission();
			}
		}
	}

	public class EventItem {
		public int eventId, color;
		public String title;
		public String time;

		public EventItem(int eventId, int color, String title, String time) {
			this.eventId = eventId;
			this.color = color;
			this.title = title;
			this.time = time;
		}
	}

	public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {

		public ArrayList<EventItem> events;
		/**
		 * Lets EventClickListener reach the widget's context and resources for its error toast.
		 */
		public final CalendarWidget widget = CalendarWidget.this;

		public EventAdapter(ArrayList<EventItem> events) {
			this.events = events;
		}

		@NonNull
		@Override
		public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			return new EventViewHolder(layoutInflater.inflate(R.layout.event_item, null, false));
		}

		@Override
		public int getItemCount() {
			return events.size();
		}

		@Override
		public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
			EventItem item = events.get(position);
			holder.colorView.setBackgroundColor(item.color);
			holder.nameView.setText(item.title);
			holder.timeView.setText(item.time);
			// A new listener per bind captures the item at this position, so a recycled holder
			// opens the event it currently shows.
			holder.itemView.setOnClickListener(new EventClickListener(this, item, holder));
		}

		public class EventViewHolder extends RecyclerView.ViewHolder {

			public View colorView;
			public AppCompatTextView nameView, timeView;

			public EventViewHolder(View itemView) {
				super(itemView);
				nameView = itemView.findViewById(R.id.event_name);
				timeView = itemView.findViewById(R.id.event_time);
				colorView = itemView.findViewById(R.id.event_color);
				if (AppPreferences.getInstance().isDarkMode()) {
					nameView.setTextColor(getResources().getColor(R.color.color_text_white_common_dark));
					timeView.setTextColor(getResources().getColor(R.color.color_text_white_common_dark));
				} else {
					nameView.setTextColor(Color.BLACK);
					timeView.setTextColor(Color.BLACK);
				}
			}
		}
	}

	public void animateExpand(View v, boolean expand) {
		// Measuring with the current width exact and the height unspecified yields the list's full
		// content height h.
		v.measure(MeasureSpec.makeMeasureSpec(v.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int h = v.getMeasuredHeight();
		if (expand) {
			v.setVisibility(VISIBLE);
			// Grows the card by the list's missing height: a card of 300 with a list 100 tall
			// whose content h is 400 animates from 300 to 600.
			animator = ValueAnimator.ofInt(getHeight(), getHeight() + h - eventList.getHeight());
		} else {
			// Collapse always returns to the fixed height resource, whatever the list holds.
			animator = ValueAnimator.ofInt(getHeight(), getResources().getDimensionPixelOffset(R.dimen.extensition_widget_calendar_height));
		}
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(@NonNull ValueAnimator animation) {
				try {
					int heightValue = (Integer) animation.getAnimatedValue();
					// Each frame resizes this whole card rather than v; any exception is
					// swallowed, so that frame is simply skipped.
					CalendarWidget.this.getLayoutParams().height = heightValue;
					requestLayout();
				} catch (Throwable e) {
				}
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationCancel(@NonNull Animator animation) {
				super.onAnimationCancel(animation);
				// ignoreChange is true only while the animation runs; it is reset on cancel as
				// well as end so a cancelled run does not leave it set.
				ignoreChange = false;
			}

			@Override
			public void onAnimationEnd(@NonNull Animator animation) {
				super.onAnimationEnd(animation);
				ignoreChange = false;
			}

			@Override
			public void onAnimationStart(@NonNull Animator animation) {
				super.onAnimationStart(animation);
				ignoreChange = true;
			}
		});
		animator.setDuration(200);
		animator.setInterpolator(new PathInterpolator(0.25f, 0.1f, 0.25f, 1f));
		animator.start();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("load_event_calendar");
		intentFilter.addAction("ACTION_UPDATE_CALENDAR");
		intentFilter.addAction("ACTION_UPDATE_EVENT_CALENDAR");
		// Must stay paired with unregisterReceiver in onDetachedFromWindow.
		getContext().registerReceiver(receiver, intentFilter);
		if (handlerThread != null && handlerThread.isAlive()) {
			handlerThread.quitSafely();
		}
		// The handler has to exist before checkPermission below, since that method posts the load
		// only when handler is non-null.
		handlerThread = new HandlerThread("LOAD_EVENT_CALENDAR");
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
		checkPermission();
		loadDateIcon();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Reset so the next attach can post a load even if the last one never finished.
		loading = false;
		getContext().unregisterReceiver(receiver);
		if (handlerThread != null && handlerThread.isAlive()) {
			handlerThread.quitSafely();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.button_request_calendar_permission) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// The stored flag defaults to true, so the first click always requests; after
				// that, when Android reports no rationale to show, a toast is shown instead of a
				// new request.
				if (!launcher.shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR) && !PermissionPrefs.getBoolean(getContext(), CalendarWidget.class.getName(), true)) {
					ToastUtil.showToast(getContext(), getResources().getString(R.string.grant_calendar_event_permission));
				} else {
					launcher.requestPermissions(new String[]{Manifest.permission.READ_CALENDAR}, Launcher.REQUEST_READ_CALENDAR);
					PermissionPrefs.putBoolean(getContext(), CalendarWidget.class.getName(), false);
				}
			}
		} else if (id == R.id.more_icon_parent) {
			expanded = !expanded;
			if (expanded) {
				// The icon turns to 90 degrees over 268 ms while the height animation runs for 200
				// ms.
				moreIcon.animate().rotation(90f).setDuration(268).start();
				animateExpand(eventList, true);
			} else {
				moreIcon.animate().rotation(defaultRotation).setDuration(268).start();
				animateExpand(eventList, false);
			}
		}
	}
}
