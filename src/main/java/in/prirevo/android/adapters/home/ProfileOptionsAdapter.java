/*
 * Lists profile options, each shown as an icon and a title, and reports the type of a tapped
 * option to the hosting context. The constructor casts the context to ProfileOptionListener.
 * bindOption stores the option on the holder and finds its icon by drawable name. The tap handler
 * then sends the stored option's type to that listener.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.prirevo.android.R;
import in.prirevo.android.interfaces.ProfileOptionListener;
import in.prirevo.android.models.home.popularcollection.ProfileOptions;

import java.util.ArrayList;

public class ProfileOptionsAdapter extends RecyclerView.Adapter<ProfileOptionsAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<ProfileOptions> mOptions;
    private ProfileOptionListener mProfileOptionListener;

    public ProfileOptionsAdapter(Context context, ArrayList<ProfileOptions> options) {
        this.mContext = context;
        this.mOptions = options;
        // The context must implement ProfileOptionListener, or construction fails with a
        // ClassCastException.
        this.mProfileOptionListener = (ProfileOptionListener) context;
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }

    @Override
    public void onBindViewHolder(ProfileOptionsAdapter.MyViewHolder holder, int position) {
        MyViewHolder.bindItem(holder, mOptions.get(position));
    }

    @Override
    public ProfileOptionsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_profile_option, parent, false);

        return new ProfileOptionsAdapter.MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_icon)
        public ImageView imageIcon;

        @BindView(R.id.text_title)
        public TextView textTitle;

        public ProfileOptions profileOption;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Static helper called by onBindViewHolder; it passes the option to bindOption on the
         * given holder.
         */
        public static void bindItem(ProfileOptionsAdapter.MyViewHolder holder, ProfileOptions profileOption) {
            holder.bindOption(profileOption);
        }

        public final void bindOption(ProfileOptions profileOption) {
            this.profileOption = profileOption;
            // getIcon() holds a drawable resource name, looked up at run time in this app's
            // package; getIdentifier returns 0 when no drawable of that name exists.
            int imageID = mContext.getResources().getIdentifier(profileOption.getIcon(), "drawable", mContext.getPackageName());
            imageIcon.setImageResource(imageID);
            textTitle.setText(profileOption.getTitle());
        }

        @OnClick(R.id.constraint_root)
        public void optionItemTapped() {
            // A tap that comes before any option has been bound is ignored.
            if (profileOption == null) return;
            mProfileOptionListener.onOptionSelected(profileOption.getType());
        }
    }
}
