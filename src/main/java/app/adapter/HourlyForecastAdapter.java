package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.intelligenttool.ioslauncher.R;

import app.model.AppLabelInfo;

import java.util.ArrayList;

/**
 * One row per hour from AppLabelInfo entries. packageName is shown as the time, className as the
 * temperature, and flags is used as the icon resource id.
 */
public class HourlyForecastAdapter extends RecyclerView.Adapter<HourlyForecastAdapter.HourlyViewHolder> {
    public ArrayList<AppLabelInfo> hours;

    public HourlyForecastAdapter(ArrayList<AppLabelInfo> list) {
        hours = list;
    }

    @NonNull
    @Override
    public HourlyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HourlyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hour_item_layout, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HourlyViewHolder hourlyViewHolder, int i) {
        AppLabelInfo hour = hours.get(i);
        // Both strings are shown exactly as stored; no formatting happens here.
        hourlyViewHolder.timeView.setText(hour.packageName);
        hourlyViewHolder.tempView.setText(hour.className);
        // flags has to be a drawable resource id; a value of 0 leaves the image empty.
        hourlyViewHolder.iconView.setImageResource(hour.flags);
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
