/*
 * Shows the upload tab with actions to ask a community question, add a recipe, add a video recipe
 * or view drafts. Each action checks login first, either by a non-empty auth token or by isLogin.
 * Without login it opens Main with a slide-in animation. On creation it darkens the status bar and
 * hides the video option for some app languages. Several steps cast mContext to HomeActivity, so
 * the fragment must be hosted there.
 */
package in.prirevo.android.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.prirevo.android.AddRecipes;
import in.prirevo.android.CommunityAskQuestion;
import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeActivity;
import in.prirevo.android.utilities.SharedPreference;

public class UploadFragment extends Fragment {

    @BindView(R.id.linear_video_recipe)
    public LinearLayout linearVideoRecipe;
    private Context mContext;
    private Fragment mSelectedFragment;
    private SharedPreference mSharedPreference;

    public static UploadFragment newInstance() {
        return new UploadFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * setStatusBarColor exists from API 21, hence the version check. Drawing the system bar
     * background and clearing translucency are needed for the colour to take effect.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ((HomeActivity) mContext).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(mContext.getResources().getColor(R.color.colorDarkBackground));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upload, container, false);
        ButterKnife.bind(this, view);

        changeStatusBarColor();

        mSharedPreference = new SharedPreference(mContext);

        // The stored language must be non-null. For "mr", "gu" or "te" the video option is made
        // INVISIBLE, so it keeps its place in the layout.
        linearVideoRecipe.setVisibility( mSharedPreference.getAppLanguage().equalsIgnoreCase("mr") || mSharedPreference.getAppLanguage().equalsIgnoreCase("gu") || mSharedPreference.getAppLanguage().equalsIgnoreCase("te") ?
                View.INVISIBLE : View.VISIBLE);

        return view;
    }

    @OnClick(R.id.status_tapped)
    public void statusTapped() {
        if (!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {
            startActivity(new Intent(mContext, CommunityAskQuestion.class));
            getActivity().overridePendingTransition(0, 0);
        } else {
            startActivity(new Intent(getActivity(), Main.class));
            ((HomeActivity) mContext).overridePendingTransition(R.anim.right_in, R.anim.stay);
        }
    }

    @OnClick(R.id.addrecipe_tapped)
    public void addRecipeTapped() {
        if (!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {
            startActivity(new Intent(mContext, AddRecipes.class));
            getActivity().overridePendingTransition(0, 0);
        } else {
            startActivity(new Intent(getActivity(), Main.class));
            ((HomeActivity) mContext).overridePendingTransition(R.anim.right_in, R.anim.stay);
        }
    }

    @OnClick(R.id.add_video_recipe_tapped)
    public void addVideoRecipeTapped() {
        // Checked before login, so a video upload still running blocks a new one with a toast even
        // for a logged-out user.
        if (((HomeActivity) mContext).isVideoInProgress()) {
            Toast.makeText(mContext, mContext.getString(R.string.you_cannot_upload_another_video_till_you_finish_uploading_current_video), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {
            Intent intent = new Intent(mContext, AddVideoRecipeActivity.class);
            // Tells the video recipe screen it was opened from home.
            intent.putExtra("intent_from_HOME", true);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), Main.class));
            ((HomeActivity) mContext).overridePendingTransition(R.anim.right_in, R.anim.stay);
        }
    }


    @OnClick(R.id.view_draft_tapped)
    public void viewDraftTapped() {
        mSelectedFragment = ProfileFragment.newInstance();
        // Drafts are reached through HomeActivity.openProfile when logged in; otherwise the login
        // screen opens.
        if (mSharedPreference != null && mSharedPreference.isLogin()) {
            ((HomeActivity) mContext).openProfile();
        } else {
            startActivity(new Intent(mContext, Main.class));
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.stay);
        }
    }
}
