package app.listeners;

import android.view.MotionEvent;
import android.view.View;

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
        // Only ACTION_DOWN starts a drag. Other actions are consumed without effect.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Starts a drag on the touched holder. ItemTouchHelper logs and refuses the drag when
            // dragging is not enabled or the holder's view is not a child of its RecyclerView.
            adapter.activity.itemTouchHelper.startDrag(holder);
            // Set on every ACTION_DOWN, even when the drag was refused above.
            adapter.activity.overScrollLayout.setDisallowInterceptTouchEvent(true);
        }
        // Always true, so every event on this view is consumed here.
        return true;
    }
}
