/*
 * Renders the easy-and-quick recipe list as tiles holding a picture and a name, and sends a tapped
 * tile to the recipe detail screen. onCreateViewHolder inflates the shared collection row.
 * onBindViewHolder fetches the item at the holder's adapter position and hands it via bindHolder
 * to bindEasyQuick, which records the item, loads its first image with Glide and shows its name.
 * itemTapped later uses the recorded item's id and video flag.
 */
package in.prirevo.android.adapters.home.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.models.home.recipes.EasyNQuick;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class EasyQuickAdapter extends RecyclerView.Adapter<EasyQuickAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<EasyNQuick> mEasyQuickCollection;

    /**
     * Keeps the caller's list by reference. getItemCount and binding read it directly, so any edit
     * must be followed by a notify call.
     */
    public EasyQuickAdapter(Context context, ArrayList<EasyNQuick> easyNQuicks) {
        mContext = context;
        mEasyQuickCollection = easyNQuicks;
    }

    @Override
    public int getItemCount() {
        return mEasyQuickCollection.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Indexes by getAdapterPosition() rather than the position argument, so the item comes
        // from the holder's position in the adapter's latest data.
        MyViewHolder.bindHolder(myViewHolder, mEasyQuickCollection.get(myViewHolder.getAdapterPosition()));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_collection_image, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_collection)
        public ImageView imageCollection;

        @BindView(R.id.text_collection_name)
        public TextView textTitle;

        public EasyNQuick quick;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void bindHolder(final MyViewHolder holder, final EasyNQuick item) {
            holder.bindEasyQuick(item);
        }

        public final void bindEasyQuick(EasyNQuick easyNQuick) {
            quick = easyNQuick;
            // The first image is loaded when at least one image exists. Otherwise the default
            // collection image is shown.
            if (easyNQuick.getImage() != null && !easyNQuick.getImage().isEmpty()) {
                // Loading into the view through Glide also replaces any request still pending on
                // this view from the item it showed before.
                Glide.with(mContext)
                        .load(easyNQuick.getImage().get(0).getUrl())
                        .error(R.drawable.collection_temp_image)
                        .into(imageCollection);
            } else {
                Glide.with(mContext)
                        .load((String) null)
                        .error(R.drawable.collection_temp_image)
                        .into(imageCollection);
            }
            textTitle.setText(easyNQuick.getName());
        }

        @OnClick(R.id.linear_root)
        public void itemTapped() {
            Utils.redirectToRecipeDetail((HomeActivity) mContext, quick.getId(), quick.getHasVideo());
        }


    }
}
