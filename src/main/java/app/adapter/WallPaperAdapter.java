/*
 * Backs a wallpaper grid in a RecyclerView. Each row inflates wall_paper_item, and binding chooses
 * between the two views inside it. Position 0 shows the add-image view with a
 * WallpaperClickListener. Every other position loads its entry's thumbnail or image through Glide
 * and gets a WallpaperLoadListener for that entry. The item count comes straight from wallPapers,
 * which callers share and can replace through the public field.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.WallpaperEntry;

import com.bumptech.glide.Glide;
import com.intelligenttool.ioslauncher.R;

import java.util.ArrayList;

public class WallPaperAdapter extends RecyclerView.Adapter {

    /**
     * Position n binds wallPapers.get(n), except position 0, so the element at index 0 is counted
     * but never read while binding. For example, a list of 4 shows the add view followed by
     * entries 1 to 3.
     */
    public ArrayList<WallpaperEntry> wallPapers;
    public h.e.a.e_2 progressHud;

    public WallPaperAdapter(ArrayList<WallpaperEntry> wallPapers){
        this.wallPapers = wallPapers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wall_paper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The first position always shows the "add image" button
        WallpaperEntry wallpaper = position == 0 ? null : wallPapers.get(position);

        // Both branches set both views' visibility because holders are recycled, and a holder last
        // used for position 0 would otherwise keep showing its add view.
        if (wallpaper == null) {
            viewHolder.image.setVisibility(View.GONE);
            viewHolder.addImage.setVisibility(View.VISIBLE);
            viewHolder.addImage.setOnClickListener(new WallpaperClickListener(viewHolder));
        } else {
            viewHolder.image.setVisibility(View.VISIBLE);
            viewHolder.addImage.setVisibility(View.GONE);

            // thumbnail is used first, then image. When both are null the image is cleared,
            // so a recycled holder does not keep showing the previous wallpaper.
            String resWallpaper = wallpaper.thumbnail != null? wallpaper.thumbnail :
                    wallpaper.image != null ? wallpaper.image : null;

            if (resWallpaper != null) {

                Glide.with(viewHolder.image.getContext())
                        .asDrawable()
                        .load(resWallpaper)
                        .into(viewHolder.image);

            } else {
                viewHolder.image.setImageDrawable(null);
            }
            // A new listener on each bind captures the current entry, so a recycled holder does
            // not act on the wallpaper it showed before.
            viewHolder.image.setOnClickListener(new WallpaperLoadListener(viewHolder,wallpaper));
        }


    }

    @Override
    public int getItemCount() {
        return wallPapers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public View addImage;
        public final WallPaperAdapter owner = WallPaperAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            addImage = itemView.findViewById(R.id.addImage);
        }
    }
}
