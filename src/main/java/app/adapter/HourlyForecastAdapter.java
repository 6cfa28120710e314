/*
 * Binds a list of hourly forecasts, held by reference, into rows inflated from hour_item_layout.
 * It copies each entry's time and temperature into text views and its icon into an image view. The
 * holder looks up its three views once, so binding only sets values.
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

import app.model.HourlyForecast;

import java.util.ArrayList;

/**
 * One row per hour from HourlyForecast entries: its time, temperature and icon.
 */
public class HourlyForecastAdapter extends RecyclerView.Adapter<HourlyForecastAdapter.HourlyViewHolder> {
    public ArrayList<HourlyForecast> hours;

    public HourlyForecastAdapter(ArrayList<HourlyForecast> list) {
        // The list is not copied, so changes to it need a notify call before they appear.
        hours = list;
    }

    @NonNull
    @Override
    public HourlyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still supplies the right layout params.
        return new HourlyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hour_item_layout, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HourlyViewHolder hourlyViewHolder, int i) {
        HourlyForecast hour = hours.get(i);
        hourlyViewHolder.timeView.setText(hour.time);
        hourlyViewHolder.tempView.setText(hour.temperature);
        // icon has to be a drawable resource id; a value of 0 leaves the image empty.
        hourlyViewHolder.iconView.setImageResource(hour.icon);
    }

    public class HourlyViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView tempView;
        public ImageView iconView;

        public HourlyViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.time);
            tempView = itemView.findViewById(R.id.temperature);
            iconView = itemView.findViewById(R.id.image);
        }
    }
}
