/*
 * Binds a list of Tags to grid cells: getCount and getItem read the list, and getView fills each
 * cell's text with the tag's name, inflating grid_item only when no recycled view is handed in.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.prirevo.android.R;
import in.prirevo.android.models.Tags;

import java.util.ArrayList;

/**
 * Grid cells for a recipe's tags. Each cell shows the tag name.
 */
public class GridAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<Tags> data = new ArrayList<Tags>();

    public GridAdapter(ArrayList<Tags> data, Context context) {
        // The list is kept by reference, not copied, so edits the caller makes to it show here.
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (vi == null) {
            vi = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        TextView tags = vi.findViewById(R.id.tags);
        tags.setText(data.get(position).getName());
        return vi;
    }
}
