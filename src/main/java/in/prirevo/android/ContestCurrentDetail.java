/*
 * Shows one contest's banner and prize banner with three actions: view entries, participate and
 * view prizes. Participation is delegated to the host through CallBack, which onAttach requires
 * the host to implement. Entries and prizes replace the activity's contest_container, the
 * container that holds the pager showing this fragment, and are pushed onto the back stack. The
 * arguments "contest_detail", "open_view_entries" and "showToolbar" drive the display, and a null
 * contest shows the no-live message instead of the buttons.
 */
package in.prirevo.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;

import java.util.HashMap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ContestCurrentDetail extends Fragment {

    /**
     * Implemented by the Contest activity, whose addClick starts the recipe or video upload for
     * the given contest.
     */
    public interface CallBack {
        void addClick(ContestModel contest);
    }

    public Context context;
    public TextView addRecipe, viewEntries, noLiveText;
    public ImageView currentContestBanner, prizeBanner;
    public ContestModel contestModel;
    public CallBack mCallback;
    public SharedPreference pref;
    public LinearLayout bottomButtons;
    public Toolbar toolbar;
    /**
     * One-shot flag read from the arguments. It opens the entries screen as soon as the view is
     * created and is then cleared for this instance.
     */
    public boolean openViewEntries;


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement CallBack fails at attach time with a rethrown
            // ClassCastException.
            mCallback = (CallBack) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement TextClicked");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here. contestModel may be absent, which leads to the no-live
        // layout.
        contestModel = getArguments().getParcelable("contest_detail");
        openViewEntries = getArguments().getBoolean("open_view_entries", false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.contest_current_detail, container, false);
        Initialise(v);
        InitialiseListeners();

        /*check whether there is need for toolbar in the layout*/
        if (!getArguments().containsKey("showToolbar")) {
            toolbar.setVisibility(View.GONE);
        }
        // Without a contest, the action buttons are hidden and the no-live text is shown.
        if (contestModel != null) {
            setData();
        } else {
            bottomButtons.setVisibility(View.GONE);
            noLiveText.setVisibility(View.VISIBLE);
        }

        if(openViewEntries) {
            try {
                Fragment fragment = new ContestEntries();
                Bundle args = new Bundle();
                args.putString("heading", contestModel.getName());
                args.putParcelable("contest", contestModel);
                fragment.setArguments(args);
                // Uses the same "contestEntries" tag and back-stack entry as the View Entries
                // click, so back returns to the pager.
                this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contest_container, fragment, "contestEntries").addToBackStack(null).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared so that a later view recreation in this instance does not open the entries
            // again.
            openViewEntries = false;
        }
        return v;
    }

    private void openPrizeLayout() {
        try {
            Fragment fragment = new ContestPrizes();
            Bundle args = new Bundle();
            args.putParcelable("contest", contestModel);
            fragment.setArguments(args);
            // Unlike the entries screen, the prizes screen is added without a tag.
            this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contest_container, fragment).addToBackStack(null).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // to initialise the views
    private void Initialise(View v) {
        // The context comes from the activity, so it is only valid while this fragment is
        // attached.
        context = getActivity();
        Tracking.inItTracking(context);
        pref = new SharedPreference(context);
        currentContestBanner = (ImageView) v.findViewById(R.id.bannerImage);
        addRecipe = (TextView) v.findViewById(R.id.addRecipe);
        viewEntries = (TextView) v.findViewById(R.id.viewEntries);
        noLiveText = (TextView) v.findViewById(R.id.noLive);
        bottomButtons = (LinearLayout) v.findViewById(R.id.bottom_buttons);
        prizeBanner = (ImageView) v.findViewById(R.id.prizesBanner);
        toolbar = (Toolbar) v.findViewById(R.id.toolbar);
    }

    // To initialise Listeners
    public void InitialiseListeners() {
        viewEntries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracking.doTrack(new TrackerData("event", "contest", "click", "view entries"), Tracking.Track.Verbose);
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("device_id", pref.getDeviceId());
                eventMap.put("user_id", pref.getUserId());
                Tracking.sendAwsEvent(getActivity(), "Tap_View_Entries", "Contest", eventMap);
                try {
                    Fragment fragment = new ContestEntries();
                    Bundle args = new Bundle();
                    args.putString("heading", contestModel.getName());
                    args.putParcelable("contest", contestModel);
                    fragment.setArguments(args);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contest_container, fragment, "contestEntries").addToBackStack(null).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        addRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("device_id", pref.getDeviceId());
                eventMap.put("user_id", pref.getUserId());
                Tracking.sendAwsEvent(getActivity(), "Tap_Participate", "Contest", eventMap);
                // The host decides the flow, such as an extra-details dialog or a login check,
                // based on the contest type.
                mCallback.addClick(contestModel);
            }
        });

        prizeBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("device_id", pref.getDeviceId());
                eventMap.put("user_id", pref.getUserId());
                Tracking.sendAwsEvent(getActivity(), "Tap_View_Prize", "Contest", eventMap);
                openPrizeLayout();
            }
        });

    }

    // To set data in views
    private void setData() {
        // Disk caching is off for both banners, so they are fetched again on every load. The main
        // banner is center-cropped and the prize banner fit-centered.
        Glide.with(context).load(contestModel.getBanner_image()).placeholder(R.drawable.image_backgorund).centerCrop().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.NONE).into(currentContestBanner);
            /*load ing the prize banner of the contest*/
        Glide.with(context).load(contestModel.getPrizeBannerUrl()).placeholder(R.drawable.image_backgorund).fitCenter().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.NONE).into(prizeBanner);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tracking service on destroy, the same way the host activity does.
        Tracking.stopService();
    }
}
