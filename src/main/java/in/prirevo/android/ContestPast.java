/*
 * Shows past contests in a list and opens a contest's entries when one is tapped. onCreate starts
 * the past-contest request through ContestModelDao with this fragment as callback, and builds the
 * adapter around an initially empty list. onListRequestSuccessful later refills that list and
 * notifies the adapter. onCreateView finds the ListView, wires the click listener and attaches the
 * adapter, and onDestroy stops the tracking service started during view setup.
 */
package in.prirevo.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.prirevo.android.adapters.PastContestAdapter;
import in.prirevo.android.dao.ContestModelDao;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

public class ContestPast extends Fragment implements RequestCallback {

    public Context context;
    public ContestModelDao contestModelDao;
    public ArrayList<ContestModel> contestModelArrayList;
    public PastContestAdapter pastContestAdapter;
    public ListView pastList;

    public ContestPast() {
        // Required empty public constructor
    }

    /**
     * Must run before InitializeListener and setAdapter, since pastList is only looked up here.
     */
    private void Initialise(View rootView) {
        context = getActivity();
        Tracking.inItTracking(context);
        Tracking.setScreenName("past contest");
        pastList = rootView.findViewById(R.id.past_contest_list);

    }


    public void InitializeListener() {
        pastList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tracking.doTrack(new TrackerData("event", "contest", "click", "past contest item"), Tracking.Track.Verbose);
                Fragment entriesFragment;
                try {
                    entriesFragment = new ContestEntries();
                    Bundle args = new Bundle();
                    // The click position indexes contestModelArrayList directly, the list handed
                    // to the adapter, so row n opens contest n.
                    args.putString("heading", contestModelArrayList.get(position).getName());
                    args.putParcelable("contest", contestModelArrayList.get(position));
                    // Flags the entries screen as opened from the past-contest list.
                    args.putBoolean("isPast", true);
                    entriesFragment.setArguments(args);
                    FragmentManager fragManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragManager.beginTransaction();
                    // Replacing the fragment inside contest_container and adding it to the back
                    // stack lets the back button return to this list.
                    transaction.replace(R.id.contest_container, entriesFragment, "contesPastEntries").addToBackStack(null).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contestModelDao = new ContestModelDao(getActivity(), this);
        // Results come back through onListRequestSuccessful, which only acts on the
        // Constants.PAST_CONTEST request code.
        contestModelDao.getPastContest();
        contestModelArrayList = new ArrayList<>();
        pastContestAdapter = new PastContestAdapter(getActivity(), contestModelArrayList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.contest_past, container, false);

        Initialise(rootView);
        InitializeListener();
        pastList.setAdapter(pastContestAdapter);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the Tracking.inItTracking call made in Initialise.
        Tracking.stopService();
    }

    @Override
    public void onObjectRequestSuccessful(Object responseObj, int requestCode, boolean success) {

    }

    @Override
    public void onListRequestSuccessful(ArrayList responseObj, int requestCode, boolean success) {
        // Only a successful past-contest response is applied; failures and other request codes
        // leave the current rows untouched.
        if(requestCode==Constants.PAST_CONTEST && success){
            // The list is refilled in place, so the same list object given to the adapter in
            // onCreate holds the new rows. The cast below assumes every element is a ContestModel.
            contestModelArrayList.clear();
            contestModelArrayList.addAll((ArrayList<ContestModel>)responseObj);
            pastContestAdapter.notifyDataSetChanged();
        }

    }
}
