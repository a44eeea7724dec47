/*
 * Builds the navigation drawer as an expandable list. Its groups come from parallel title and icon
 * lists, and each group's icon resource picks its row type. The notifications row shows a badge
 * count read from SharedPreference. The language row expands into six children naming the
 * languages other than the current one. Every other row is a plain icon and title. Clicks on plain
 * and notification rows go to the OnItemClickListener with the group position. Each view is
 * inflated fresh on every call, with convertView ignored. getGroup and getChild show a Toast with
 * the position and return null.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.view_holders.NavigationDrawerNotificationVH;
import in.prirevo.android.view_holders.NavigationDrawerVH;

import java.util.ArrayList;

public class NavigationDrawerListViewAdapter extends BaseExpandableListAdapter {

    private static final int TYPE_ITEM_NORMAL = 1;
    private static final int TYPE_ITEM_NOTIFICATION = 2;
    private static final int TYPE_ITEM_LANGUAGE = 3;
    public SharedPreference pref;
    public LayoutInflater inflater;
    /**
     * mNavTitles and mIcons are read by the same index. mIcons must be at least as long as
     * mNavTitles, because the group count comes from the titles while the row type is read from
     * the icons.
     */
    public ArrayList<String> mNavTitles;
    public ArrayList<Integer> mIcons;
    private OnItemClickListener mOnItemClickListener;

    private Context context;

    public NavigationDrawerListViewAdapter(Context context, OnItemClickListener onItemClickListener, ArrayList<String> mNavTitles, ArrayList<Integer> mIcons) {

        this.context = context;
        mOnItemClickListener = onItemClickListener;
        this.mNavTitles = mNavTitles;
        this.mIcons = mIcons;
        // Preferences are read again on every bind. Rebuilt rows therefore reflect the currently
        // stored language, auth token and notification count.
        pref = new SharedPreference(context);
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Object getChild(int groupPosition, int childPosition) {
        // Calling this shows a Toast with both positions each time, and no child object is
        // returned.
        Toast.makeText(context, "child " + childPosition + " and group " + groupPosition, Toast.LENGTH_SHORT).show();
        return null;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // A new child view is inflated on each call, whether or not a reusable view was passed in.
        View child = inflater.inflate(R.layout.nav_child_layout, null);
        LanguageVH languageVH = new LanguageVH(child);

        // Each branch lists the six languages other than the current app language, in a fixed
        // order. For example, with "ta" the children 0 to 5 read English, Hindi, Marathi, Bangla,
        // Telugu and Gujarati. Any childPosition of 5 or above takes the last branch.
        if (pref.getAppLanguage().equalsIgnoreCase("en")) {
            if (childPosition == 0) {
                languageVH.tvLanguage.setText(context.getString(R.string.hindi));
            } else if (childPosition == 1) {
                languageVH.tvLanguage.setText(context.getString(R.string.tamil));
            } else if (childPosition == 2) {
                languageVH.tvLanguage.setText(context.getString(R.string.marathi));
            } else if (childPosition == 3) {
                languageVH.tvLanguage.setText(context.getString(R.string.bangla));
            } else if (childPosition == 4) {
                languageVH.tvLanguage.setText(context.getString(R.string.telugu));
            } else {
                languageVH.tvLanguage.setText(context.getString(R.string.gujarati));
            }
        } else if (pref.getAppLanguage().equalsIgnoreCase("hi")) {
            if (childPosition == 0) {
                languageVH.tvLanguage.setText(context.getString(R.string.english));
            } else if (childPosition == 1) {
                languageVH.tvLanguage.setText(context.getString(R.string.tamil));
            } else if (childPosition == 2) {
                languageVH.tvLanguage.setText(context.getString(R.string.marathi));
            } else if (childPosition == 3) {
                languageVH.tvLanguage.setText(context.getString(R.string.bangla));
            } else if (childPosition == 4) {
                languageVH.tvLanguage.setText(context.getString(R.string.telugu));
            } else {
                languageVH.tvLanguage.setText(context.getString(R.string.gujarati));
            }
        } else if (pref.getAppLanguage().equalsIgnoreCase("ta")) {
            if (childPosition == 0) {
                languageVH.tvLanguage.setText(context.getString(R.string.english));
            } else if (childPosition == 1) {
                languageVH.tvLanguage.setText(context.getString(R.string.hindi));
            } else if (childPosition == 2) {
                languageVH.tvLanguage.setText(context.getString(R.string.marathi));
            } else if (childPosition == 3) {
                languageVH.tvLanguage.setText(context.getString(R.string.bangla));
            } else if (childPosition == 4) {
                languageVH.tvLanguage.setText(context.getString(R.string.telugu));
            } else {
                languageVH.tvLanguage.setText(context.getString(R.string.gujarati));

            }
        } else if (pref.getAppLanguage().equalsIgnoreCase("mr")) {
            if (childPosition == 0) {
                languageVH.tvLanguage.setText(context.getString(R.string.english));
            } else if (childPosition == 1) {
                languageVH.tvLanguage.setText(context.getString(R.string.hindi));
            } else if (childPosition == 2) {
                languageVH.tvLanguage.setText(context.getString(R.string.tamil));
            } else if (childPosition == 3) {
                languageVH.tvLanguage.setText(context.getString(R.string.bangla));
            } else if (childPosition == 4) {
                languageVH.tvLanguage.setText(context.getString(R.string.telugu));
            } else {
                languageVH.tvLanguage.setText(context.getString(R.string.gujarati));
            }
        } else if (pref.getAppLanguage().equalsIgnoreCase("bn")) {
            if (childPosition == 0) {
                languageVH.tvLanguage.setText(context.getString(R.string.english));
            } else if (childPosition == 1) {
                languageVH.tvLanguage.setText(context.getString(R.string.hindi));
            } else if (childPosition == 2) {
                languageVH.tvLanguage.setText(context.getString(R.string.tamil));
            } else if (childPosition == 3) {
                languageVH.tvLanguage.setText(context.getString(R.string.marathi));
            } else if (childPosition == 4) {
                languageVH.tvLanguage.setText(context.getString(R.string.telugu));
            } else {
                languageVH.tvLanguage.setText(context.getString(R.string.gujarati));
            }
        } else if (pref.getAppLanguage().equalsIgnoreCase("te")) {
            if (childPosition == 0) {
                languageVH.tvLanguage.setText(context.getString(R.string.english));
            } else if (childPosition == 1) {
                languageVH.tvLanguage.setText(context.getString(R.string.hindi));
            } else if (childPosition == 2) {
                languageVH.tvLanguage.setText(context.getString(R.string.tamil));
            } else if (childPosition == 3) {
                languageVH.tvLanguage.setText(context.getString(R.string.marathi));
            } else if (childPosition == 4) {
                languageVH.tvLanguage.setText(context.getString(R.string.bangla));
            } else {
                languageVH.tvLanguage.setText(context.getString(R.string.gujarati));

            }
        } else {

            // Any other stored language code gets English through Telugu, with Gujarati left out
            // of the list.
            if (childPosition == 0) {
                languageVH.tvLanguage.setText(context.getString(R.string.english));
            } else if (childPosition == 1) {
                languageVH.tvLanguage.setText(context.getString(R.string.hindi));
            } else if (childPosition == 2) {
                languageVH.tvLanguage.setText(context.getString(R.string.tamil));
            } else if (childPosition == 3) {
                languageVH.tvLanguage.setText(context.getString(R.string.marathi));
            } else if (childPosition == 4) {
                languageVH.tvLanguage.setText(context.getString(R.string.bangla));
            } else {
                languageVH.tvLanguage.setText(context.getString(R.string.telugu));

            }
        }

        return child;
    }

    public int getChildrenCount(int groupPosition) {
        // Only the language group has children. The six it reports match the six labels each
        // branch of getChildView can set.
        if (getGroupType(groupPosition) == TYPE_ITEM_LANGUAGE)
            return 6;
        return 0;
    }

    public Object getGroup(int groupPosition) {
        Toast.makeText(context, "group " + groupPosition, Toast.LENGTH_SHORT).show();
        return null;
    }

    public int getGroupCount() {
        return mNavTitles.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // mIcons holds Integer objects, so == against the int resource id unboxes and compares
        // values. The notification check comes first.
        if (mIcons.get(groupPosition) == R.drawable.ic_notifications) {
            return TYPE_ITEM_NOTIFICATION;
        } else if (mIcons.get(groupPosition) == R.drawable.ic_language) {
            return TYPE_ITEM_LANGUAGE;
        }
        return TYPE_ITEM_NORMAL;
    }

    @Override
    public int getGroupTypeCount() {
        // Three row types are reported, one for each value getGroupType can return.
        return 3;
    }

    public View getGroupView(final int position, boolean isExpanded, View view, ViewGroup parent) {
        int mType = getGroupType(position);
        switch (mType) {
            case TYPE_ITEM_NORMAL:
                // Plain row. The click listener captures this group position and passes it to the
                // callback.
                View v = inflater.inflate(R.layout.nav_drawer_row, null); //Inflating the layout
                final NavigationDrawerVH vh = new NavigationDrawerVH(v); //Creating the NavigationDrawer Instance to achieved the Items of the View Holder
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
                vh.textView.setText(mNavTitles.get(position));
                vh.imageView.setImageResource(mIcons.get(position));
                return v;

            case TYPE_ITEM_NOTIFICATION:
                View notificationView = inflater.inflate(R.layout.nav_drawer_row_notification, null); //Inflating the layout
                final NavigationDrawerNotificationVH vhw = new NavigationDrawerNotificationVH(notificationView); //Creating the NavigationDrawer Instance to achieved the Items of the View Holder
                notificationView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
                vhw.textView.setText(mNavTitles.get(position));
                vhw.imageView.setImageResource(mIcons.get(position));
                // The badge shows only when an auth token is stored and the count is above zero.
                // For example, 0 hides the badge, 7 shows "7", 10 shows "10", and 11 shows "10+".
                if (pref.getAuthToken() != null) {
                    if (pref.getNotificationCount() > 0) {
                        vhw.notiCount.setVisibility(View.VISIBLE);
                        if (pref.getNotificationCount() > 10)
                            vhw.notiCount.setText("10+");
                        else
                            vhw.notiCount.setText("" + pref.getNotificationCount());
                    } else {
                        vhw.notiCount.setVisibility(View.GONE);
                    }
                } else
                    vhw.notiCount.setVisibility(View.GONE);

                return notificationView;
            case TYPE_ITEM_LANGUAGE:

                // The language row only reflects the expansion state: the up arrow shows when
                // expanded and the down arrow when collapsed. It has no click listener of its own,
                // so expanding it is left to the list.
                View languageView = inflater.inflate(R.layout.nav_language_row, null); //Inflating the layout
                TextView tvSwitchLang = languageView.findViewById(R.id.navSwitchLang);
                if (isExpanded) {
                    languageView.findViewById(R.id.ivLangSwitchIndicator).setBackgroundResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                } else
                    languageView.findViewById(R.id.ivLangSwitchIndicator).setBackgroundResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                return languageView;
            default:
                // Not reached, since getGroupType returns only the three handled types.
                return null;
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports as selectable, so taps on the language children reach the list's
        // child-click handling.
        return true;
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and its group position, which indexes mNavTitles and
         * mIcons.
         */
        void onItemClick(View view, int position);
    }

    /**
     * Wraps one language child row and looks up its label view once when the row is created.
     */
    public class LanguageVH extends RecyclerView.ViewHolder {
        public TextView tvLanguage;

        public LanguageVH(View itemView) {
            super(itemView);
            tvLanguage = itemView.findViewById(R.id.tvNavChildLang);
        }
    }


}
