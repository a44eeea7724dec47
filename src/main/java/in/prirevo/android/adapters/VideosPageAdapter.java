/*
 * Shows videos as cards with a title, an optional tag-video control and a banner with rounded top
 * corners, plus a header layout with a title and count. The rounded banner is built in a Glide
 * target by getRoundedCornerBitmap and cached on the Videos object, so later binds set it directly
 * and skip loading. View type comes from getItemViewType, Holderid from the holder's constructor,
 * and onBindViewHolder branches on Holderid. Taps on the image and the tag-video control reach the
 * ItemClickListener with codes 0 and 1.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import in.prirevo.android.R;
import in.prirevo.android.models.Videos;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class VideosPageAdapter extends RecyclerView.Adapter<VideosPageAdapter.VideosHolder> {

    public static final int TYPE_HEADER = 1;
    public ArrayList<Videos> videosandHeaderArrayList;
    public Context context;
    /**
     * Each adapter instance keeps its own listener.
     */
    private ItemClickListener mOnItemClickListener;
    public static final int TYPE_ITEM = 0;
    public Activity mactivity;
    /**
     * When true every item shows tagVideo; otherwise it is gone.
     */
    public boolean fromAnswerTag;

    public VideosPageAdapter(ArrayList<Videos> videosandHeaderArrayList, Context context, ItemClickListener mOnItemClickListener, boolean fromAnswerTag) {
        this.videosandHeaderArrayList = videosandHeaderArrayList;
        this.context = context;
        mactivity = (Activity) context;
        this.mOnItemClickListener = mOnItemClickListener;
        this.fromAnswerTag = fromAnswerTag;
    }



    @Override
    public int getItemCount() {
        return videosandHeaderArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_ITEM, so onCreateViewHolder always inflates videos_page_item
        // and holders get Holderid 0.
        return TYPE_ITEM;
    }

    /**
     * Builds a w by h ARGB mask from a rounded rectangle with radius pixels times screen density,
     * plus a filled quarter rectangle for each corner flagged square. It then draws input through
     * SRC_IN so only masked pixels remain. For example, pixels 4 at density 2 gives an 8 px
     * radius, and setting squareBL and squareBR squares the bottom two quarters, leaving only the
     * top corners rounded.
     */
    public Bitmap getRoundedCornerBitmap(Context context, Bitmap input, int pixels, int w, int h, boolean squareBL, boolean squareBR, boolean squareTL, boolean squareTR) {

        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final float densityMultiplier = context.getResources().getDisplayMetrics().density;

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, w, h);
        final RectF rectF = new RectF(rect);

        //make sure that our rounded corner is scaled appropriately
        final float roundPx = pixels * densityMultiplier;

        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent so corners outside the mask stay see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        //draw rectangles over the corners we want to be square
        if (squareBL) {
            canvas.drawRect(0, h / 2, w / 2, h, paint);
        }
        if (squareBR) {
            canvas.drawRect(w / 2, h / 2, w, h, paint);
        }
        if (squareTL) {
            canvas.drawRect(0, 0, w / 2, h / 2, paint);
        }
        if (squareTR) {
            canvas.drawRect(w / 2, 0, w, h / 2, paint);
        }

        //set canvas for drawing
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps the source only where the mask is opaque; input is drawn at its own size
        // from the top-left corner, and in the adapter's call w and h are the input's own size, so
        // the whole image is masked.
        canvas.drawBitmap(input, 0, 0, paint);

        return output;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final VideosHolder holder, int position) {
        // Holderid 0 marks a video card; any other holder is bound as a header.
        if (holder.Holderid == 0) //Video item
        {

            if (fromAnswerTag)
                holder.tagVideo.setVisibility(View.VISIBLE);
            else
                holder.tagVideo.setVisibility(View.GONE);

            final Videos video = videosandHeaderArrayList.get(position);
            holder.title.setText(video.getName());

            if (video.getBitmap() != null) {
                // Clearing first cancels any Glide load still bound to this recycled view, so that
                // load cannot replace the cached bitmap later.
                Glide.with(context).clear(holder.image);
                holder.image.setImageBitmap(video.getBitmap());
            } else {
                try {
                    Glide
                            .with(context)
                            .asBitmap()
                            .load(video.getBanner_image())
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.recipe_default)
                            .into(new BitmapImageViewTarget(holder.image) {
                                @Override
                                public void setResource(Bitmap bitmapRounded) {
                                    // Glide 4 clears the target with null when a load starts or
                                    // fails; the placeholder then stays.
                                    if (bitmapRounded == null) return;
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), bitmapRounded);
                                    circularBitmapDrawable.setCircular(true);

                                    // Radius 4 with both bottom corners square, using the bitmap's
                                    // own width and height.
                                    Bitmap tempBitmap = getRoundedCornerBitmap(context,
                                            bitmapRounded, 4, bitmapRounded.getWidth(), bitmapRounded.getHeight(), true, true, false, false);

                                    holder.image.setImageBitmap(tempBitmap);

                                    // Cached on the video so later binds of this item take the
                                    // direct path above without reloading.
                                    video.setBitmap(tempBitmap);

                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else //Header
        {
            String title = videosandHeaderArrayList.get(position).getName();
            // The count is the whole list size, so with five entries the header reads "5 Videos".
            int videoNumber = videosandHeaderArrayList.size();

            holder.headerTitle.setText(title);
            holder.videoNumber.setText(String.valueOf(videoNumber + " Videos"));
        }
    }


    @Override
    public VideosHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        VideosHolder holder;

        if (viewType == TYPE_ITEM) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_page_item, parent, false);
            holder = new VideosHolder(view, viewType);

            // Code 0 is an image tap and code 1 below is a tag-video tap, each sent with the
            // position at click time.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,holder.getAdapterPosition(), 0);
                }
            });

            holder.tagVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,holder.getAdapterPosition(), 1);
                }
            });

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_page_item_header, parent, false);
            holder = new VideosHolder(view, viewType);


        }

        return holder;
    }

    public static class VideosHolder extends RecyclerView.ViewHolder {
        public TextView headerTitle;
        public TextView videoNumber;
        public int Holderid;
        public TextView title;
        public TextView tagVideo;
        public ImageView image;

        public VideosHolder(View itemView, int viewType) {
            super(itemView);

            // Item holders get Holderid 0; any other type ends at Holderid 2 from the assignment
            // after the header check, and header text views are looked up only for TYPE_HEADER.
            if (viewType == TYPE_ITEM) {
                Holderid = 0;
                title = (TextView) itemView.findViewById(R.id.title);
                image = (ImageView) itemView.findViewById(R.id.image);
                tagVideo = (TextView) itemView.findViewById(R.id.tagVideo);

            } else {
                if (viewType == TYPE_HEADER) {
                    headerTitle = (TextView) itemView.findViewById(R.id.headerTitle);
                    videoNumber = (TextView) itemView.findViewById(R.id.headerVideosNumber);
                    Holderid = 1;
                }
                Holderid = 2;
            }
        }
    }

    public interface ItemClickListener
    {
        /**
         * pos may be RecyclerView.NO_POSITION when the tapped row is being removed.
         */
        public void onItemClick(View v, int pos,int which);
    }
}
