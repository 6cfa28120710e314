package app.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.ioslauncher.activity.WidgetSettingActivity;

public class WidgetDragTouchListener implements View.OnTouchListener {
    public final WidgetSettingActivity.WidgetAdapter adapter;
    public final WidgetSettingActivity.WidgetAdapter.WidgetHolder holder;

    public WidgetDragTouchListener(WidgetSettingActivity.WidgetAdapter adapter, WidgetSettingActivity.WidgetAdapter.WidgetHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only action 0 starts a drag. Other actions are consumed without effect.
        if (motionEvent.getAction() == 0) {
            // Starts a drag on the touched holder, as the item touch helper would
            g.u.e.n_2 itemTouchHelper = adapter.activity.itemTouchHelper;
            RecyclerView.ViewHolder viewHolder = holder;
            // No drag starts when the masked flags are zero or the holder's view is not a direct
            // child of w. Each failed check only logs.
            if ((itemTouchHelper.r.d(itemTouchHelper.w, viewHolder) & 0xff0000) == 0) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            } else if (viewHolder.itemView.getParent() != itemTouchHelper.w) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            } else {
                // Any old velocity tracker is recycled before a new one is obtained, so it is not
                // leaked.
                VelocityTracker velocityTracker = itemTouchHelper.y;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                itemTouchHelper.y = VelocityTracker.obtain();
                itemTouchHelper.n = 0.0f;
                itemTouchHelper.m = 0.0f;
                itemTouchHelper.l(viewHolder, 2);
            }
            // Set on every action 0, even when the drag was refused above.
            adapter.activity.overScrollLayout.setDisallowInterceptTouchEvent(true);
        }
        // Always true, so every event on this view is consumed here.
        return true;
    }
}
