/*
 * Feeds a RecyclerView with one appreciation as the first row, followed by its replies. A null
 * entry in the reply list is drawn as a loading row. getItemViewType maps each position to one of
 * three view types, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the holder back by that same type and fills it. Reply positions are
 * shifted by one against commentArrayList because row 0 belongs to the appreciation. The public
 * fields hold the caller's list and model themselves, so changes made to them show up at the next
 * bind.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.Appreciation;
import in.prirevo.android.models.Comment;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.view_holders.ProgBarVH;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AppreciationReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Reply list. Entry i is shown at adapter position i+1, and a null entry stands for the
     * loading row rather than a reply.
     */
    public ArrayList<Comment> commentArrayList;
    public Context context;
    /**
     * Shown in row 0. Its user, image URL and URL-encoded comment are read again on every bind of
     * that row.
     */
    public Appreciation appreciation;

    /**
     * View type ids. onCreateViewHolder and onBindViewHolder both switch on these, so the values
     * must stay distinct.
     */
    private static final int TYPE_APPRECIATION = 0;
    private static final int TYPE_REPLIES= 1;
    private static final int TYPE_PROG_BAR = 2;



    public AppreciationReplyAdapter(ArrayList<Comment> commentArrayList, Appreciation appreciation, Context context) {
        this.commentArrayList = commentArrayList;
        this.appreciation = appreciation;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // position 0 holds the appreciation itself, the replies follow
        return commentArrayList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with replies [a, null]: position 0 gives TYPE_APPRECIATION, position 1 reads
        // index 0 (a) and gives TYPE_REPLIES, and position 2 reads index 1 (null) and gives
        // TYPE_PROG_BAR.
        if (position == 0) {
            return TYPE_APPRECIATION;
        } else if(commentArrayList.get(position-1) == null){
            // a null entry marks the loading row
            return TYPE_PROG_BAR;
        }
        return TYPE_REPLIES;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        // Switching on the holder's own view type keeps each cast in step with the holder class
        // that onCreateViewHolder built for that type.
        switch (viewHolder.getItemViewType()){
            case TYPE_APPRECIATION :
                final AppreciationVH appreciationHolder = (AppreciationVH)viewHolder;

                try {

                    // The profile picture is loaded as a bitmap so that setResource can wrap it in
                    // a circular drawable before showing it. If building the request throws, the
                    // exception is printed and the rest of the row still binds.
                    Glide.with(context).asBitmap().load(appreciation.getUser().getImageUrl()).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.profile_pic_default).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(appreciationHolder.appreciationUserImage) {
                        @Override
                        public void setResource(Bitmap resource) {
                            androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
                                    androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            appreciationHolder.appreciationUserImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    // The appreciation image is centre-cropped with recipe_default as placeholder.
                    // DiskCacheStrategy.DATA keeps the fetched source data in Glide's disk cache.
                    Glide.with(context).load(appreciation.getImage_url())
                            .centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.recipe_default).into(appreciationHolder.appreciationImage);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                appreciationHolder.appreciationUserName.setText(appreciation.getUser().getName());

                try {
                    // The stored comment is URL-encoded, so it is decoded as UTF-8 before
                    // formatting. On UnsupportedEncodingException the text view is not updated.
                    String commentText = URLDecoder.decode(appreciation.getComment(), "UTF-8");
                    appreciationHolder.appreciationText.setText(StringFormat.formatWhileDisplayWithoutUnicode(commentText));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                break;
            case TYPE_PROG_BAR :
                // The loading row has no data to bind; its inflated progress layout is shown as
                // is.
                break;
            case TYPE_REPLIES :
                final AppreciationCommentVH commentHolder = (AppreciationCommentVH)viewHolder;
                // Reply index is position minus one because row 0 is the appreciation.
                Comment comment =  commentArrayList.get(position-1);

                commentHolder.name.setText(comment.getFullName());
                // Unlike the appreciation text, the reply comment is passed to formatWhileDisplay
                // without URL decoding.
                commentHolder.description.setText(StringFormat.formatWhileDisplay(comment.getComment()));

                try {

                    // Same circular crop as the appreciation header, applied to the reply author's
                    // picture.
                    Glide.with(context).asBitmap().load(comment.getUserImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.profile_pic_default).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(commentHolder.profilePic) {
                        @Override
                        public void setResource(Bitmap resource) {
                            androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
                                    androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            commentHolder.profilePic.setImageDrawable(circularBitmapDrawable);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View v;

        switch (type){

            case TYPE_APPRECIATION :
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.appreciation_item, viewGroup, false);
                return new AppreciationVH(v);

            case TYPE_REPLIES :
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.appreciation_replies, viewGroup, false);
                return new AppreciationCommentVH(v);

            case TYPE_PROG_BAR :
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.progressbar_item, viewGroup, false);
                return new ProgBarVH(v);

        }
        // Fallback for a view type outside the three constants: a reply row is inflated.
        v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.appreciation_replies, viewGroup, false);
        return new AppreciationCommentVH(v);
    }

    /**
     * Holder for the appreciation row; its four views are looked up once at creation so that later
     * binds reuse them.
     */
    public static class AppreciationVH extends RecyclerView.ViewHolder{

        public ImageView appreciationImage, appreciationUserImage;
        public TextView appreciationUserName, appreciationText;

        public AppreciationVH(@NonNull View itemView) {
            super(itemView);

            appreciationImage = (ImageView)itemView.findViewById(R.id.appreciation_imageView);
            appreciationUserImage = (ImageView)itemView.findViewById(R.id.userImageAppreciation);
            appreciationUserName = (TextView)itemView.findViewById(R.id.userNameAppreciation);
            appreciationText = (TextView)itemView.findViewById(R.id.appreciationText);

        }

    }

    /**
     * Holder for a reply row: the author's picture, name and comment text, looked up once per
     * inflated view.
     */
    public static class AppreciationCommentVH extends RecyclerView.ViewHolder{
        public TextView name;
        public TextView description;
        public ImageView profilePic;


        public AppreciationCommentVH(@NonNull View itemView) {
            super(itemView);
            this.profilePic = (ImageView) itemView.findViewById(R.id.profile_pic_comment);
            this.name = (TextView) itemView.findViewById(R.id.comments_user_name);
            this.description = (TextView) itemView.findViewById(R.id.comments_description);

        }

    }
}
