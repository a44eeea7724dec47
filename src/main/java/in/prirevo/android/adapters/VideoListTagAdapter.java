/*
 * Renders selectable filter tags as pills whose look follows each SubFilter's check flag. Checked
 * tags get white text on a red fill, and unchecked ones get primary-coloured text with a thin
 * primary border on a transparent fill. A tap goes to the CallBack first, then the pill is
 * restyled from the flag as it stands after the callback.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.utilities.Constants;

import java.util.ArrayList;

public class VideoListTagAdapter extends RecyclerView.Adapter<VideoListTagAdapter.VideoFeedItemTagsVH>
{

    public interface CallBack
    {
        /**
         * Receives the tapped position, null for header and Constants.TAGS_CLICKED for which.
         */
        void click(int pos,Object header,int which);
    }

    public Context context;
    public CallBack callBack;
    public ArrayList<SubFilter> tagList;

    public VideoListTagAdapter(ArrayList<SubFilter> tagList, CallBack callBack, Context context)
    {
        this.tagList=tagList;
        this.callBack=callBack;
        this.context=context;
    }

    @Override
    public int getItemCount()
    {
        return tagList.size();
    }


    @Override
    public void onBindViewHolder(VideoFeedItemTagsVH holder, int position)
    {
        // Logs each bound title under a log tag equal to its position.
        Log.d(String.valueOf(position),tagList.get(position).getTitle());
        holder.textView.setText(tagList.get(position).getTitle());
        // The background must be a GradientDrawable or the cast throws; mutate gives this view its
        // own drawable state, so recolouring one tag does not change others inflated from the same
        // resource.
        final GradientDrawable background = (GradientDrawable)holder.textView.getBackground();
        if (tagList.get(position).isCheck())
        {
            holder.textView.setTextColor(Color.WHITE);
            background.mutate();
            background.setColor(androidx.core.content.ContextCompat.getColor(context,R.color.ColorPrimaryRed));
        }
        else
        {
            holder.textView.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.ColorPrimary));
            background.mutate();
            // Stroke width 1 is in pixels.
            background.setStroke(1,androidx.core.content.ContextCompat.getColor(context,R.color.ColorPrimary));
            background.setColor(androidx.core.content.ContextCompat.getColor(context,R.color.transparent));
        }

        holder.textView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The callback runs before the restyle so any change it makes to this tag's check
                // flag is what the colours below show; position is the value captured at bind
                // time.
                callBack.click(position,null,Constants.TAGS_CLICKED);

                if (tagList.get(position).isCheck())
                {
                    holder.textView.setTextColor(Color.WHITE);
                    background .mutate();
                    background.setColor(androidx.core.content.ContextCompat.getColor(context,R.color.ColorPrimaryRed));
                }
                else
                {
                    holder.textView.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.ColorPrimary));
                    background.mutate();
                    background.setStroke(1,androidx.core.content.ContextCompat.getColor(context,R.color.ColorPrimary));
                    background.setColor(androidx.core.content.ContextCompat.getColor(context,R.color.transparent));
                }
            }
        });

    }

    @Override
    public VideoFeedItemTagsVH onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_tag_item, parent, false);


        // Each row inflates video_tag_item, and the holder looks up its tags TextView once.
        return new VideoFeedItemTagsVH(view);
    }
    public class VideoFeedItemTagsVH extends RecyclerView.ViewHolder
    {
        public TextView textView;

        public VideoFeedItemTagsVH(View itemView)
        {
            super(itemView);
            textView=itemView.findViewById(R.id.tags);
        }
    }
}
