/*
 * Binds a list of daily forecasts, held by reference, into rows built from daily_item_layout. A
 * single SimpleDateFormat is created with the default locale when the adapter is constructed, and
 * all binds share it. Low and high are shown as plain String.valueOf text, and the icon is set as
 * a resource id.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.intelligenttool.ioslauncher.R;

import app.model.DailyForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One row per day from DailyForecast entries: the weekday of time, then low, high and the icon.
 */
public class DailyForecastAdapter extends RecyclerView.Adapter<DailyForecastAdapter.DailyViewHolder> {
    public ArrayList<DailyForecast> days;
    /**
     * The pattern yields the abbreviated weekday plus a trailing space, so a time falling on a
     * Monday prints "Mon " in an English locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE ", Locale.getDefault());

    public DailyForecastAdapter(ArrayList<DailyForecast> list) {
        // The list is not copied, so changes to it need a notify call before they are shown.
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
        DailyForecast day = days.get(i);
        // time is boxed because format(Object) accepts a Number and treats it as milliseconds since
        // the epoch.
        dailyViewHolder.dayLabel.setText(dateFormat.format(Long.valueOf(day.time)));
        // The numbers are shown exactly as String.valueOf renders them, with no unit added.
        dailyViewHolder.minView.setText(String.valueOf(day.low));
        dailyViewHolder.maxView.setText(String.valueOf(day.high));
        dailyViewHolder.iconView.setImageResource(day.icon);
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
