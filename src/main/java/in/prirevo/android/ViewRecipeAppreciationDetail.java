/*
 * Shows the replies to one appreciation and lets a logged-in user post a new one. onCreate reads
 * the Appreciation from the arguments and, if there is one, asks RecipeModelDao for its replies.
 * The DAO reports back through the two RequestCallback methods, which edit the list and adapter
 * that onCreateView builds, and they ignore any other request code. The replies result swaps the
 * loading placeholder for the fetched replies. A posted-reply result hides the keyboard and, on
 * success, appends the new reply and clears the input.
 */
package in.prirevo.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.adapters.AppreciationReplyAdapter;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.models.Appreciation;
import in.prirevo.android.models.Comment;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewRecipeAppreciationDetail extends Fragment implements RequestCallback {


    public RecyclerView recyclerView;
    public TextView postComment;
    public EditText comment;
    /**
     * Backing list shared with the adapter; every add or remove here is followed by a matching
     * notify call so the RecyclerView stays in step.
     */
    public ArrayList<Comment> commentArrayList;
    public AppreciationReplyAdapter appreciationReplyAdapter;
    public SharedPreference pref;
    public RecipeModelDao recipeModelDao;
    /**
     * Null when the arguments carry no "appreciationData" parcel; in that case no replies are
     * requested and the placeholder stays.
     */
    public Appreciation appreciation;

    /**
     * Runs from onCreateView, after onCreate has set appreciation, because the adapter is handed
     * that object when it is built.
     */
    private void Initialise(View view) {
        postComment = (TextView) view.findViewById(R.id.post_comment);
        comment = (EditText) view.findViewById(R.id.comment);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        commentArrayList = new ArrayList<>();
        // null entry stands for the loading placeholder until the replies arrive
        commentArrayList.add(null);
        appreciationReplyAdapter = new AppreciationReplyAdapter(commentArrayList, appreciation, getActivity());
        recyclerView.setAdapter(appreciationReplyAdapter);
    }

    private void InitialiseListener() {
        postComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUserLoggedIn.check(getActivity(), pref, "Recipe View", "appreciation reply")) {
                    // Text that is empty or only whitespace trims to length zero, so it shows the
                    // toast and sends no request.
                    if (comment.getText().toString().trim().length() == 0) {
                        Toast.makeText(getActivity(), getString(R.string.please_enter_comment), Toast.LENGTH_SHORT).show();

                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("appreciation", appreciation.getId());
                            jsonObject.put("text", StringFormat.formatWhileSubmitWithoutUnicode(comment.getText().toString()));
                            // The request is asynchronous; its outcome comes back to
                            // onObjectRequestSuccessful with the APPRECIATION_REPLY request code.
                            recipeModelDao.postAppreciationReply(jsonObject);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recipeModelDao = new RecipeModelDao(getActivity(), this);
        // getArguments() must return a bundle here; the fragment has to be created with arguments
        // or this line throws.
        appreciation = getArguments().getParcelable("appreciationData");
        if(appreciation != null)
        recipeModelDao.getAppreciationReplies(appreciation.getId());
        pref = new SharedPreference(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_recipe_appreciation_detail, container, false);
        Initialise(view);
        InitialiseListener();


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onObjectRequestSuccessful(Object objects, int requestCode, boolean success) {
        if (requestCode == Constants.APPRECIATION_REPLY) {
            try {
                // The keyboard is hidden whether or not the post succeeded; any exception here,
                // such as a detached fragment with no activity, is only logged.
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The input is cleared and the reply appended at the end only when success is true.
            if (success) {
                comment.setText("");
                // The result object is cast to Comment, so the DAO must deliver a Comment for this
                // request code.
                commentArrayList.add((Comment) objects);
                appreciationReplyAdapter.notifyItemInserted(commentArrayList.size());
            }


        }

    }

    @Override
    public void onListRequestSuccessful(ArrayList arrayList, int requestCode, boolean success) {
        if (requestCode == Constants.APPRECIATION_GET_REPLIES) {


            if (success) {
                // The entry is removed only if the first item is still the null placeholder, so a
                // later successful fetch never drops a real reply. On failure the placeholder is
                // kept.
                if (commentArrayList.size() > 0 && commentArrayList.get(0) == null) {
                    commentArrayList.remove(0);
                    appreciationReplyAdapter.notifyItemRemoved(1);
                }
                commentArrayList.addAll(arrayList);
                // The start position is the new size minus the number added, plus one: with the
                // placeholder gone and 3 replies added to an empty list, that is 3 - 3 + 1 = 1,
                // covering 3 items.
                appreciationReplyAdapter.notifyItemRangeInserted(commentArrayList.size() - arrayList.size() + 1, arrayList.size());

            }


        }
    }
}
