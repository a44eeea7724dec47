/*
 * Feeds a widget list with filter tags, title-casing each title and styling it by the SubFilter's
 * check flag. getView reuses convertView and records the layout's default text colours from the
 * first inflated row. It stores the filter id in the row's tag, since getItem returns null and
 * getItemId returns 0.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.prirevo.android.R;
import in.prirevo.android.models.SubFilter;

import java.util.ArrayList;

public class VideoSearchFilterAdapter extends BaseAdapter {

    public ArrayList<SubFilter> data;
    public Context context;
    /**
     * Captured once from the first inflated row so an unchecked row can restore the original
     * colours after being reused from a checked one.
     */
    private ColorStateList defaultTextColors;

    public VideoSearchFilterAdapter(ArrayList<SubFilter> arrayList, Context context) {
        this.data = arrayList;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        try {
            if (vi == null) {
                vi = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.video_feed_tags_item, null);
                if (defaultTextColors == null)
                    defaultTextColors = ((TextView) vi.findViewById(R.id.tags)).getTextColors();
            }

            TextView text = (TextView) vi.findViewById(R.id.tags);
            text.setText(wordFirstCap(data.get(position).getTitle()));

            if (data.get(position).isCheck()) {
                text.setTextColor(context.getResources().getColor(R.color.darkorange));
                text.setBackgroundResource(R.drawable.new_video_filter_tag);
            } else {
                if (defaultTextColors != null)
                    text.setTextColor(defaultTextColors);
                text.setBackgroundResource(R.drawable.search_tags_border);
            }

            vi.setTag(data.get(position).getId());
        } catch (Exception e) {
            // Any exception, such as a null title reaching wordFirstCap, is printed and the
            // possibly stale row is still returned.
            e.printStackTrace();
        }

        return vi;
    }


    public String wordFirstCap(String word) {
        // Splitting on single spaces yields empty pieces for repeated spaces, and these are
        // skipped along with their separator, so "  new   york " becomes "New York".
        String[] arr = word.trim().split(" ");
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].trim().length() > 0) {
                result.append(Character.toUpperCase(arr[i].trim().charAt(0)))
                        .append(arr[i].trim().substring(1));
            } else {
                continue;
            }
            if (i < arr.length - 1) {
                result.append(' ');
            }
        }

        return result.toString();
    }

}
