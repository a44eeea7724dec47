/*
 * Shows a dialog with no title containing a grid whose rows come from the adapter passed to the
 * constructor; the adapter is attached in onCreate once the layout is set.
 */
package in.prirevo.android;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import in.prirevo.android.adapters.GridAdapterVideoFeed;
import in.prirevo.android.utilities.ExpandableGridView;

public class VideoListTagDialog extends Dialog {

    public Activity activity;
    public ExpandableGridView expandableGridView;
    public GridAdapterVideoFeed gridAdapterVideoFeed;

    public VideoListTagDialog(Activity activity, GridAdapterVideoFeed gridAdapterVideoFeed) {
        super(activity);
        this.activity = activity;
        this.gridAdapterVideoFeed = gridAdapterVideoFeed;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slide style is set on the host activity, not on this dialog, before the content view
        // is inflated.
        activity.setTheme(R.style.DialogSlideAnim);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.video_feed_list_tags_item);
        expandableGridView = (ExpandableGridView) findViewById(R.id.gridView);
        expandableGridView.setAdapter(gridAdapterVideoFeed);
    }
}
