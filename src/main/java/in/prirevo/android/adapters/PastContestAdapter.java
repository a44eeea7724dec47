package in.prirevo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.utilities.StringFormat;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PastContestAdapter extends ArrayAdapter<ContestModel> {

    public Context context;

    public PastContestAdapter(Context context, ArrayList<ContestModel> contestList) {
        // The resource id is 0 because getView below always inflates its own layout, so
        // ArrayAdapter's default view creation is never used.
        super(context, 0, contestList);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        ContestModel contestModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.contest_past_item, parent, false);
        }
        // Lookup view for data population
        TextView contest_name = (TextView) convertView.findViewById(R.id.contestName);
        ImageView banner_image = (ImageView) convertView.findViewById(R.id.bannerImage);
        // Populate the data into the template view using the data object
        try {
            contest_name.setText(StringFormat.formatHTML(contestModel.getName()));
            Glide.with(context)
                    .load(contestModel.getBanner_image())
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(banner_image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Return the completed view to render on screen
        return convertView;
    }
}
