/*
 * Lists the prizes of one contest and opens a prize's link when it is tapped. The contest arrives
 * as the "contest" parcelable argument in onCreate. onCreateView reuses the contest_entries
 * layout, retitles it, hides its progress bar and binds a ContestPrizeAdapter over the contest's
 * prize list. Each tap first sends a Tap_Prize analytics event and then starts a view intent for
 * the prize URL.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.adapters.ContestPrizeAdapter;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.Prizes;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;

import java.util.ArrayList;
import java.util.HashMap;

public class ContestPrizes extends Fragment {
    public Context context;
    public TextView heading;
    public TextView noEntriesText;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public LinearLayoutManager llm_recipes;
    public ArrayList<Recipe> winnerEntries;
    public ArrayList<Recipe> allEntries;
    public String TAG = "UsersFollow";
    public String username;
    public ContestModel contestModel;
    public SharedPreference pref;

    public ContestPrizes() {
    }


    public void Initialise(View rootView) {
        context = getActivity();
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        heading = rootView.findViewById(R.id.follow_bar);
        noEntriesText = rootView.findViewById(R.id.noEntriesText);
        pref = new SharedPreference(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments with a non-null contest are required, because onCreateView dereferences
        // contestModel without a check.
        contestModel = args.getParcelable("contest");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.contest_entries, container, false);
        Initialise(rootView);
        allEntries = new ArrayList<>();
        winnerEntries = new ArrayList<>();
        heading.setText(context.getString(R.string.prizes));
        // The prizes come with the contest already in memory, so there is no loading state to
        // show.
        progressBar.setVisibility(View.GONE);
        llm_recipes = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm_recipes);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new ContestPrizeAdapter(contestModel.getPrizesArrayList(), context, new ContestPrizeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition, int callType) {
                // adapterPosition indexes the same prize list the adapter was built from, so
                // tapping row 2 reads the third prize.
                Prizes prizes = contestModel.getPrizesArrayList().get(adapterPosition);
                HashMap<String, String> prizeMap = new HashMap<>();
                prizeMap.put("device_id", pref.getDeviceId());
                prizeMap.put("user_id", pref.getUserId());
                prizeMap.put("prize_id", String.valueOf(contestModel.getPrizesArrayList().get(adapterPosition).getId()));
                // The event carries the device, user and prize ids. It is sent whether or not the
                // prize has a usable link.
                Tracking.sendAwsEvent(getActivity(), "Tap_Prize", "Prize", prizeMap);
                // An empty or malformed URL fails this check and the tap does nothing more. A
                // valid one, such as an https link, opens in whichever app handles ACTION_VIEW.
                if (URLUtil.isValidUrl(prizes.getUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(prizes.getUrl()));
                    startActivity(intent);
                }


            }
        }));

        return rootView;
    }

}
