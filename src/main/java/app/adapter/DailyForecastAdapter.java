package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.intelligenttool.ioslauncher.R;

import app.model.GridPosition;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One row per day from GridPosition entries. id is the day's time in epoch milliseconds, cellY is
 * shown as the minimum, spanX as the maximum, and cellX is used as the icon resource id.
 */
public class DailyForecastAdapter extends RecyclerView.Adapter<DailyForecastAdapter.DailyViewHolder> {
    public ArrayList<GridPosition> days;
    /**
     * The pattern gives the short weekday name plus a trailing space, for example "Mon " in an
     * English locale. The locale is fixed when the adapter is created.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE ", Locale.getDefault());

    public DailyForecastAdapter(ArrayList<GridPosition> list) {
        days = list;
    }


    @Override
    public DailyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DailyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.daily_item_layout, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DailyViewHolder dailyViewHolder, int i) {
        GridPosition day = days.get(i);
        // id is boxed because format(Object) accepts a Number and treats it as milliseconds since
        // the epoch.
        dailyViewHolder.dayLabel.setText(dateFormat.format(Long.valueOf(day.id)));
        dailyViewHolder.minView.setText(String.valueOf(day.cellY));
        dailyViewHolder.maxView.setText(String.valueOf(day.spanX));
        dailyViewHolder.iconView.setImageResource(day.cellX);
    }

    public class DailyViewHolder extends RecyclerView.ViewHolder {
        public TextView dayLabel;
        public TextView minView;
        public TextView maxView;
        public ImageView iconView;

        public DailyViewHolder(@NonNull View itemView) {
            super(itemView);
            dayLabel = itemView.findViewById(R.id.daily);
            minView = itemView.findViewById(R.id.daily_min);
            maxView = itemView.findViewById(R.id.daily_max);
            iconView = itemView.findViewById(R.id.daily_image);
        }


    }
}
