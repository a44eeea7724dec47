/*
 * Fills a grid with video cells that show each video's name and a banner thumbnail loaded by
 * Glide. A placeholder stays visible until the image arrives, and then a play icon is revealed.
 * Each bind resets the icon and the placeholder before it starts the load, and the Glide listener
 * flips them once the resource is ready. getItem and getItemId return fixed placeholders, and
 * getCount follows the size of the list passed in.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import in.prirevo.android.R;
import in.prirevo.android.models.Videos;

import java.util.ArrayList;

public class GridAdapterVideos extends BaseAdapter {

    public Context context;
    /**
     * The empty list is replaced in the constructor, so the adapter reads the caller's list and
     * sees its later changes on the next refresh.
     */
    public ArrayList<Videos> data = new ArrayList<Videos>();


    public GridAdapterVideos(ArrayList<Videos> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View vi = convertView;
        TextView videoText;
        final ImageView placeholderVideo, playImage, videoImage;
        LayoutInflater statusInflater;
        // The inflater is fetched on every call but used only when there is no convertView to
        // reuse.
        statusInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new cell is inflated only when there is no convertView to reuse. Either way the cell
        // is bound to this position below.
        if (convertView == null) {
            vi = new View(context);
            vi = statusInflater.inflate(R.layout.grid_item_videos, null);
        }


        playImage = vi.findViewById(R.id.playImage);


        placeholderVideo = vi.findViewById(R.id.placeholderVideo);


        videoText = vi.findViewById(R.id.videoText);

        videoText.setText(data.get(position).getName());

        videoImage = vi.findViewById(R.id.videoImage);
        // A reused cell may still show the previous video's play icon; start from the layout's state
        playImage.setVisibility(View.GONE);
        placeholderVideo.setVisibility(View.VISIBLE);

        try {
            // DiskCacheStrategy.DATA caches the original downloaded data on disk rather than the
            // center-cropped result. Starting a new load into videoImage replaces any earlier
            // request on a reused cell.
            Glide.with(context).load(data.get(position).getBanner_image()).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide handle the failure itself. The placeholder then
                    // stays visible and the play icon stays hidden.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Thumbnail loaded: show the play icon and hide the placeholder
                    playImage.setVisibility(View.VISIBLE);
                    placeholderVideo.setVisibility(View.GONE);
                    // Returning false lets Glide still put the drawable into videoImage.
                    return false;
                }
            }).into(videoImage);
        } catch (Exception e) {
            // A failure to start the load is only printed, and the cell keeps the placeholder it
            // was reset to.
            e.printStackTrace();
        }


        return vi;
    }
}
