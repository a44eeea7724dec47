/*
 * Shows a recipe's appreciations as cards in a RecyclerView and opens a reply screen when a card
 * is tapped. onCreateViewHolder inflates one card and attaches its tap handler once per holder.
 * onBindViewHolder fills the card from the Appreciation at the holder's position: URL-decoded
 * comment text, a relative creation time, the author name and an image loaded through Glide.
 * Binding and the tap handler both read the list held in appreciationArrayList at the moment they
 * run, so a list swapped in by setAppreciationArrayList is seen by both.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.ViewRecipeFragmentsMain;
import in.prirevo.android.models.Appreciation;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.TimeDisplay;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ViewRecipeAppreciationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Kept by reference as passed in, so changes the caller makes to this list appear once the
     * adapter is notified.
     */
    private ArrayList<Appreciation> appreciationArrayList;

    public ViewRecipeAppreciationAdapter(Context context, ArrayList<Appreciation> appreciations) {
        this.context = context;
        this.appreciationArrayList = appreciations;
    }

    /**
     * Looks up the card's child views once per holder so binding does not search the view tree
     * again.
     */
    public static class AppreciationVH extends RecyclerView.ViewHolder {
        public TextView username;
        public TextView time;
        public TextView appreciationText;
        public ImageView appreciationImage;
        public TextView appreciationReply;
        public CardView mainView;

        public AppreciationVH(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.userNameAppreciation);
            time = itemView.findViewById(R.id.appreciationTime);
            appreciationText = itemView.findViewById(R.id.appreciationText);
            appreciationImage = itemView.findViewById(R.id.appreciation_imageView);
            appreciationReply = itemView.findViewById(R.id.appreciationReply);
            mainView = itemView.findViewById(R.id.appreciation_cv);
        }
    }

    @Override
    public int getItemCount() {
        return appreciationArrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AppreciationVH appreciationVH = (AppreciationVH) holder;
        Appreciation appreciation = appreciationArrayList.get(holder.getAdapterPosition());

        try {
            // The comment is URL-decoded before formatting; for example "Great%20dish%21" becomes
            // "Great dish!" and a "+" becomes a space.
            String commentText = URLDecoder.decode(appreciation.getComment(), "UTF-8");
            appreciationVH.appreciationText.setText(StringFormat.formatWhileDisplayWithoutUnicode(commentText));
        } catch (UnsupportedEncodingException e) {
            // If the charset name is rejected, the undecoded comment is formatted and shown
            // instead, so the card still gets text.
            appreciationVH.appreciationText.setText(StringFormat.formatWhileDisplayWithoutUnicode(appreciation.getComment()));
            e.printStackTrace();
        }
        appreciationVH.time.setText(TimeDisplay.getTime(appreciation.getCreated(), context));
        appreciationVH.username.setText(appreciation.getUser().getName());

        try {
            // DiskCacheStrategy.NONE keeps these images out of Glide's disk cache, the placeholder
            // shows until the image arrives, and fitCenter scales it to fit inside the view; an
            // exception while starting the load is only printed.
            Glide.with(context).load(appreciation.getImage_url()).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.image_backgorund).fitCenter().into(appreciationVH.appreciationImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.appreciation, parent, false);
        // Declared final so the click listener can ask the holder for its current position at tap
        // time rather than using a position fixed at creation.
        final AppreciationVH vh = new AppreciationVH(v);

        vh.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = vh.getAdapterPosition();
                // A holder reports NO_POSITION while its item is being removed or the data is
                // changing, so such a tap does nothing instead of indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The tapped Appreciation travels as a Parcelable under "appreciationData", and
                // the "check" extra carries Constants.APPRECIATION_REPLY_FRAGMENT for
                // ViewRecipeFragmentsMain to read.
                bundle.putParcelable("appreciationData", appreciationArrayList.get(position));
                Intent intent = new Intent(context, ViewRecipeFragmentsMain.class);
                intent.putExtra("check", Constants.APPRECIATION_REPLY_FRAGMENT);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return vh;
    }

    /**
     * Swaps the list without any notify call, so rows redraw only after the caller notifies the
     * adapter.
     */
    public void setAppreciationArrayList(ArrayList<Appreciation> appreciationArrayList) {
        this.appreciationArrayList = appreciationArrayList;
    }
}
