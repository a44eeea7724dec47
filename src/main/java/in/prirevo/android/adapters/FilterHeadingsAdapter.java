/*
 * Lists filter heading strings as rows, capitalising the first letter of each and highlighting the
 * first row. Views are recycled through convertView. Each view's original text colours and
 * background are saved once in the TextView's tag and restored for every row other than position
 * 0.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import in.prirevo.android.R;

import java.util.ArrayList;

public class FilterHeadingsAdapter extends ArrayAdapter<String> {

    public Context context;

    public FilterHeadingsAdapter(Context context, ArrayList<String> filterHeadingsArrayList) {
        // Passing 0 as the layout resource is fine here because getView inflates its own layout.
        super(context, 0, filterHeadingsArrayList);

        this.context = context;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        String filterHeading = getItem(position);
        String verticalHeading;

        // For example, "cuisine" becomes "Cuisine". An empty heading makes substring(0, 1) throw,
        // and a null item throws as well.
        verticalHeading = filterHeading.substring(0, 1).toUpperCase() + filterHeading.substring(1);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.filter_part1_list_item, parent, false);
        }

        TextView tvFilterHeading = convertView.findViewById(R.id.filter_heading);
        // The tag is set only the first time a view is used, before any highlight is applied, so
        // it holds the colours from inflation. Saving it again on a highlighted view would store
        // the highlight as the default.
        if (tvFilterHeading.getTag() == null) {
            tvFilterHeading.setTag(new Object[]{tvFilterHeading.getTextColors(), tvFilterHeading.getBackground()});
        }
        tvFilterHeading.setText(verticalHeading);

        // Position 0 sets highlight colours here. Other rows get back the colours their view
        // had when it was inflated.
        if (position == 0) {
            tvFilterHeading.setTextColor(ContextCompat.getColor(context, R.color.filter));
            tvFilterHeading.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            Object[] defaults = (Object[]) tvFilterHeading.getTag();
            tvFilterHeading.setTextColor((ColorStateList) defaults[0]);
            tvFilterHeading.setBackground((Drawable) defaults[1]);
        }

        return convertView;
    }
}
