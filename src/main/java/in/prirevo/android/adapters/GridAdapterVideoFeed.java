/*
 * Supplies the tag chips for a grid from a list of SubFilter items. Each cell shows the filter's
 * title and is styled by its checked flag: white text on a ColorPrimaryRed fill when checked, and
 * the original text colors with a ColorPrimary outline on a transparent fill when not. The adapter
 * reads the caller's list directly. getItem and getItemId return fixed placeholders, so the filter
 * id is carried on the cell view's tag instead.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.prirevo.android.R;
import in.prirevo.android.models.SubFilter;

import java.util.ArrayList;

public class GridAdapterVideoFeed extends BaseAdapter {
    public ArrayList<SubFilter> data;
    public Context context;

    public GridAdapterVideoFeed(ArrayList<SubFilter> data, Context context) {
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
    public View getView(final int position, View convertView, final ViewGroup parent) {

        View vi = convertView;
        LayoutInflater statusInflater;

        try {
            if (convertView == null) {
                statusInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vi = statusInflater.inflate(R.layout.video_feed_tags_item, null);
            }
            TextView tags = (TextView) vi.findViewById(R.id.tags);
            // The TextView's original text colors are saved under the R.id.tags key only on the
            // first bind. An unchecked cell, possibly reused from a checked one that was set to
            // white, can then restore them.
            if (tags.getTag(R.id.tags) == null) {
                tags.setTag(R.id.tags, tags.getTextColors());
            }
            tags.setText(data.get(position).getTitle());
            GradientDrawable d = (GradientDrawable) tags.getBackground();
            if (data.get(position).isCheck()) {

                tags.setTextColor(Color.WHITE);
                // mutate() gives this view its own drawable state, so recoloring one chip does not
                // change other chips that share the same background.
                d.mutate();
                d.setColor(ContextCompat.getColor(context, R.color.ColorPrimaryRed));

            } else {
                tags.setTextColor((ColorStateList) tags.getTag(R.id.tags));
                d.mutate();
                d.setStroke(1, ContextCompat.getColor(context, R.color.ColorPrimary));
                d.setColor(ContextCompat.getColor(context, R.color.transparent));
            }
            // The filter id goes on the cell view itself, because getItemId always returns 0.
            vi.setTag(data.get(position).getId());
        } catch (Exception e) {
            // Any failure, such as a background that is not a GradientDrawable, is only printed,
            // and the view is returned however far it was bound.
            e.printStackTrace();
        }

        return vi;
    }

}
