/*
 * RecyclerView holder that caches direct references to every view a row needs, all looked up by id
 * once in the constructor. There is a shared icon, title, description and outer container, plus
 * four numbered groups, each made of a layout, an image and two text views. The holder keeps no
 * other state and has no binding logic, so an adapter sets text, images and visibility through
 * these public fields. Renaming an id in the row layout means changing the matching lookup here.
 */
package in.prirevo.android.view_holders.Ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class NativeNetworkAdVH extends RecyclerView.ViewHolder {

    public RelativeLayout mainLayout;
    public RelativeLayout rl1;
    public RelativeLayout rl2;
    public RelativeLayout rl3;
    public RelativeLayout rl4;
    public TextView description;
    public TextView title;
    public TextView cta1;
    public TextView cta2;
    public TextView cta3;
    public TextView cta4;
    public TextView bannerTitle1;
    public TextView bannerTitle2;
    public TextView bannerTitle3;
    public TextView bannerTitle4;
    public ImageView icon;
    public ImageView bannerImage1;
    public ImageView bannerImage2;
    public ImageView bannerImage3;
    public ImageView bannerImage4;

    public NativeNetworkAdVH(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);

        // The count of four is fixed by these separate fields; no array or loop backs them, so
        // adding a fifth group means adding fields and lookups.
        rl1 = itemView.findViewById(R.id.rl1);
        rl2 = itemView.findViewById(R.id.rl2);
        rl3 = itemView.findViewById(R.id.rl3);
        rl4 = itemView.findViewById(R.id.rl4);

        bannerImage1 = itemView.findViewById(R.id.bannerImage1);
        bannerImage2 = itemView.findViewById(R.id.bannerImage2);
        bannerImage3 = itemView.findViewById(R.id.bannerImage3);
        bannerImage4 = itemView.findViewById(R.id.bannerImage4);

        // These fields are read from the title_name1 to title_name4 ids, so here the field names
        // and the layout ids differ.
        bannerTitle1 = itemView.findViewById(R.id.title_name1);
        bannerTitle2 = itemView.findViewById(R.id.title_name2);
        bannerTitle3 = itemView.findViewById(R.id.title_name3);
        bannerTitle4 = itemView.findViewById(R.id.title_name4);

        cta1 = itemView.findViewById(R.id.cta1);
        cta2 = itemView.findViewById(R.id.cta2);
        cta3 = itemView.findViewById(R.id.cta3);
        cta4 = itemView.findViewById(R.id.cta4);

        mainLayout = itemView.findViewById(R.id.mainLayout);
    }
}
