/*
 * Builds a title-less Dialog for one of the id constants in Constants, picks that case's layout
 * and fills it from SharedPreference values or from the object o, and returns the dialog without
 * showing it. What o must be depends on the case: a ContestModel for the two contest cases, a
 * String for the loading text or an image URL, JSON text for the share case, or any image source
 * Glide accepts for the community image. Some cases start work that finishes later, such as
 * background bitmap loads, Glide requests and click listeners that dismiss the dialog or start an
 * activity. After the switch, every dialog's window is set to full width and content height.
 */
package in.prirevo.android.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import in.prirevo.android.DashBoard;
import in.prirevo.android.R;
import in.prirevo.android.emoji.EmojiFilter;
import in.prirevo.android.models.ContestExtraDetails;
import in.prirevo.android.models.ContestModel;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.transition.Transition;

import org.json.JSONObject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class Dialogs {

    /**
     * The switch sets the content view for the matched id. Callers can read views back with
     * dialog.findViewById. An id that matches no case returns a dialog with no content set, though
     * it still gets the window sizing at the end.
     */
    public static Dialog getView(final Context context,int id,Object o ){

        final Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before any content is added, so this
        // must stay ahead of every setContentView call below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        switch (id){

            case Constants.RATE_US_DIALOG:
                dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_rate_us,null));
                break;

            case Constants.THANKYOU_POPUP:
                dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_thank_you,null));
                break;



            // Six guide images come from bundled drawables. recipe_default replaces any image that
            // fails to load or whose model is null.
            case Constants.ADD_RECIPE_PICTURE_GUIDE_DIALOG:

                View view = LayoutInflater.from(context).inflate(R.layout.add_recipe_picture_guide,null);
                ImageView iv11 = (ImageView) view.findViewById(R.id.image1_1);
                ImageView iv12 = (ImageView) view.findViewById(R.id.image1_2);
                ImageView iv21 = (ImageView) view.findViewById(R.id.image2_1);
                ImageView iv22 = (ImageView) view.findViewById(R.id.image2_2);
                ImageView iv31 = (ImageView) view.findViewById(R.id.image3_1);
                ImageView iv32 = (ImageView) view.findViewById(R.id.image3_2);

                ImageView crossIcon = (ImageView) view.findViewById(R.id.crossIcon);


                // Each load has its own try, so an exception from one image does not skip the
                // loads for the others.
                try {
                    Glide.with(context)
                            .load(R.drawable.guide1_1)
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .fitCenter()
                            .into(iv11);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Glide.with(context)
                            .load(R.drawable.guide1_2)
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .fitCenter()
                            .into(iv12);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    Glide.with(context)
                            .load(R.drawable.guide2_1)
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .fitCenter()
                            .into(iv21);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Glide.with(context)
                            .load(R.drawable.guide2_2)
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .fitCenter()
                            .into(iv22);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    Glide.with(context)
                            .load(R.drawable.guide3_1)
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .fitCenter()
                            .into(iv31);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Glide.with(context)
                            .load(R.drawable.guide3_2)
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .fitCenter()
                            .into(iv32);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // cancel() runs any cancel listener the caller sets on the returned dialog before
                // dismissing, which dismiss() alone would skip.
                crossIcon.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                          dialog.cancel();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                } );

                dialog.setContentView(view);
                break;


            // Only the layout and a transparent window background are set here, so any shape drawn
            // by the layout shows without the default dialog frame.
            case Constants.POPUP_DIALOG:

                View mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_popup, null);
                TextView title = (TextView) mDialogView.findViewById(R.id.title);
                TextView text = (TextView) mDialogView.findViewById(R.id.text);
                Button button = (Button) mDialogView.findViewById(R.id.click_to_action);
                ImageView imageView = (ImageView) mDialogView.findViewById(R.id.image);
                dialog.setContentView(mDialogView);

                Window window1 = dialog.getWindow();
                // getWindow() can return null. Breaking here skips only the background; the shared
                // sizing after the switch checks for null again.
                if (window1 == null) {
                    break;
                }
                window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                break;


            case Constants.UNLOCK_COLLECTION_POPUP:
                dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_unlock_collection_popup,null));
                break;

            case Constants.INVITE_POPUP:

                // All four texts and the banner image URL come from values stored in
                // SharedPreference.
                SharedPreference mSharedPreference1 = new SharedPreference(context);

                View mInviteFriends = LayoutInflater.from(context).inflate(R.layout.dialog_invite_popup1, null);

                TextView title_invite_dialog = (TextView) mInviteFriends.findViewById(R.id.title);
                TextView subtitle_invite_dialog = (TextView) mInviteFriends.findViewById(R.id.subtitle);
                TextView bottomtitle_invite_dialog = (TextView) mInviteFriends.findViewById(R.id.bottomtitle);
                TextView bottomsubtitle_invite_dialog = (TextView) mInviteFriends.findViewById(R.id.bottomsubtitle);

                title_invite_dialog.setText(mSharedPreference1.getInvitePopupTitle());
                subtitle_invite_dialog.setText(mSharedPreference1.getInvitePopupSubTitle());
                bottomtitle_invite_dialog.setText(mSharedPreference1.getInvitePopupBottomtext1());
                bottomsubtitle_invite_dialog.setText(mSharedPreference1.getInvitePopupBottomtext2());

                ImageView image = (ImageView) mInviteFriends.findViewById(R.id.image);

                // When no banner URL is stored, the ImageView keeps whatever the layout sets.
                // Otherwise invite_image shows while loading and on error.
                if (mSharedPreference1.getInvitePopupWBannerimage() != null) {

                    try {
                        Glide.with(context)
                                .load(mSharedPreference1.getInvitePopupWBannerimage())
                                .error(R.drawable.invite_image)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.invite_image)
                                .into(image);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception thrown while starting the request falls back to the same
                        // invite_image drawable directly.
                        image.setImageResource(R.drawable.invite_image);
                    }

                }

                dialog.setContentView(mInviteFriends);
                break;

            case Constants.CREATE_FOODBOOK:

                SharedPreference mSharedPreference = new SharedPreference(context);
                View mDialogView1 = LayoutInflater.from(context).inflate(R.layout.add_new_foodbook_dialog, null);
                EditText create_new_foodbook_dialog_edittext_english = (EditText) mDialogView1.findViewById(R.id.dialog_foodbook_name);
                EditText create_new_foodbook_dialog_edittext_translate = (EditText) mDialogView1.findViewById(R.id.dialog_foodbook_name_english_translate);

                TextView translated_hint = (TextView) mDialogView1.findViewById(R.id.translated_hint);
                // For English, only the main name field gets the emoji filter, and the translation
                // field and its hint are hidden. For any other language, the hint is shown and
                // only the translation field is filtered. getAppLanguage() must not return null,
                // or this comparison throws.
                if (mSharedPreference.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_english))) {
                    create_new_foodbook_dialog_edittext_english.setFilters(new InputFilter[]{new EmojiFilter()});
                    create_new_foodbook_dialog_edittext_translate.setVisibility(View.GONE);
                    translated_hint.setVisibility(View.GONE);
                } else {
                    translated_hint.setVisibility(View.VISIBLE);
                    create_new_foodbook_dialog_edittext_translate.setFilters(new InputFilter[]{new EmojiFilter()});
                }

                dialog.setContentView(mDialogView1);
                break;

            case Constants.REFERRAL_CODE_CLICKED:

                // The layout id overload inflates the layout into the dialog directly. The caller
                // fills it through dialog.findViewById.
                dialog.setContentView(R.layout.dialog_referral_clicked);
                break;

            case Constants.CONTEST_EXTRA_FIELD:
                // o must be a non-null ContestModel. Any other type throws ClassCastException
                // here, and null throws at getName().
                final ContestModel contestModel = (ContestModel) o;
                View mContestMain = LayoutInflater.from(context).inflate(R.layout.dialog_contest_main, null);
                TextView primaryTitle = (TextView) mContestMain.findViewById(R.id.title);
                primaryTitle.setText(contestModel.getName());
                TextView secondaryText = (TextView) mContestMain.findViewById(R.id.secondaryText);
                secondaryText.setText(contestModel.getDialogSecondaryText());
                LinearLayout mMainLayout = (LinearLayout) mContestMain.findViewById(R.id.mainLayout);
                // Clears any children declared in the layout XML, so mainLayout holds exactly one
                // row per extra detail.
                mMainLayout.removeAllViews();
                // Each detail's type picks the keyboard, ignoring case. "number" gives digits,
                // "email" gives text with the email variation, and anything else gives plain text.
                // For example, "EMAIL" still gets the email keyboard. A null type throws.
                // Placeholders become hints, so the caller tells the rows apart by their order in
                // mainLayout.
                for (int i = 0; i < contestModel.getContestExtraDetailses().size(); i++) {
                    ContestExtraDetails contestExtraDetails = contestModel.getContestExtraDetailses().get(i);
                    View mContestEditLayout = LayoutInflater.from(context).inflate(R.layout.dialog_contest_edit_text, null);
                    EditText editText = (EditText) mContestEditLayout.findViewById(R.id.contestEditText);
                    if (contestExtraDetails.getType().equalsIgnoreCase("number")) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (contestExtraDetails.getType().equalsIgnoreCase("email")) {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    editText.setHint(contestExtraDetails.getPlaceholder());

                    // Each row was inflated with a null parent, so the layout_* attributes on its
                    // root are dropped and the row gets mainLayout's default layout params.
                    mMainLayout.addView(mContestEditLayout);
                }

                dialog.setContentView(mContestMain);
                break;



            // setContentView must come first. Before the content exists, dialog.findViewById has
            // nothing to search and would return null for the translated field.
            case Constants.EDIT_FOODBOOK_CLICKED:
                dialog.setContentView(R.layout.dialog_edit_foodbook);
                SharedPreference mPreference = new SharedPreference(context);
                if (mPreference.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_english))) {
                    dialog.findViewById(R.id.foodBookName_translated).setVisibility(View.GONE);
                }
                break;
            // o is optional here. When it is null, loading_text keeps the visibility set by the
            // layout. When it is a String, the text is shown. Any other type throws
            // ClassCastException.
            case Constants.API_LOADING_DIALOG:
                View mLoadingDailog = LayoutInflater.from(context).inflate(R.layout.dialog_api_loading, null);
                if (o != null) {
                    String loadingText = (String) o;
                    TextView textView = (TextView) mLoadingDailog.findViewById(R.id.loading_text);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(loadingText);
                }
                dialog.setContentView(mLoadingDailog);

                Window window = dialog.getWindow();
                if (window == null) {
                    break;
                }
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                break;


            case Constants.CONTEST_ADD_RECIPE_EXTRA_FIELD:

                // Same rules as CONTEST_EXTRA_FIELD: o must be a non-null ContestModel, and one input
                // is added per extra detail.
                final ContestModel contestModel2 = (ContestModel) o;

                View mContestSub1 = LayoutInflater.from(context).inflate(R.layout.dialog_contest_add_recipe_main, null);
                ((TextView) mContestSub1.findViewById(R.id.title)).setText(contestModel2.getName());
                ((TextView) mContestSub1.findViewById(R.id.secondaryText)).setText(contestModel2.getDialogSecondaryText());
                LinearLayout mMainLayout2 = (LinearLayout) mContestSub1.findViewById(R.id.mainLayout);
                mMainLayout2.removeAllViews();
                for (int i = 0; i < contestModel2.getContestExtraDetailses().size(); i++) {
                    ContestExtraDetails contestExtraDetails = contestModel2.getContestExtraDetailses().get(i);
                    View mContestEditLayout = LayoutInflater.from(context).inflate(R.layout.dialog_contest_edit_text, null);
                    EditText editText = (EditText) mContestEditLayout.findViewById(R.id.contestEditText);
                    if (contestExtraDetails.getType().equalsIgnoreCase("number")) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (contestExtraDetails.getType().equalsIgnoreCase("email")) {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    editText.setHint(contestExtraDetails.getPlaceholder());

                    mMainLayout2.addView(mContestEditLayout);
                }
                dialog.setContentView(mContestSub1);
                break;


            // o.toString() is parsed as JSON. The keys read are sharePopUpImage for the
            // background, and facebookShareText, facebookShareUrl and the optional
            // facebook_hashtag for the share.
            case Constants.SHARE_FOR_VOTING_DIALOG:

                final View mEntryDialog = LayoutInflater.from(context).inflate(R.layout.content_entry_dialog, null);

                final FrameLayout main_frame = (FrameLayout) mEntryDialog.findViewById(R.id.bg);


                // A one-element array lets the anonymous AsyncTask write the bitmap on the
                // background thread and read it back in onPostExecute, since captured locals must
                // be effectively final.
                final Bitmap[] contentBackground = {
                        null
                };

                // If o is null or not valid JSON, the exception skips both the background load and
                // the share button listener. The content view is still set below.
                try {
                    final JSONObject jsonObject = new JSONObject(o.toString());

                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        public Void doInBackground(Void... params) {
                            try {

                                // submit(...).get() blocks until the full-size bitmap is decoded,
                                // which is why it runs in doInBackground rather than on the UI
                                // thread. Any failure leaves the slot null.
                                contentBackground[0] = Glide.with(context)
                                        .asBitmap()
                                        .load(jsonObject.getString("sharePopUpImage"))
                                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onPostExecute(Void aVoid) {

                            // onPostExecute runs on the main thread, so the view can be changed
                            // here. A null bitmap keeps the layout's own background.
                            if (contentBackground[0] != null) {
                                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), contentBackground[0]);
                                main_frame.setBackgroundDrawable(drawable);
                            }

                        }
                    }.execute();


                    Button share_on_facebook = (Button) mEntryDialog.findViewById(R.id.share_on_facebook);
                    share_on_facebook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                // If the share dialog cannot show link content, nothing is shared,
                                // but the dialog below is still dismissed.
                                if (ShareDialog.canShow(ShareLinkContent.class)) {
                                    ShareLinkContent shareLinkContent;

                                    // The hashtag is added only when its key exists.
                                    // facebookShareText and facebookShareUrl are read with
                                    // getString, so either one missing throws JSONException, which
                                    // is caught below with no share shown.
                                    if (jsonObject.has("facebook_hashtag")) {
                                        shareLinkContent = new ShareLinkContent.Builder()
                                                .setShareHashtag(new ShareHashtag.Builder()
                                                        .setHashtag(jsonObject.getString("facebook_hashtag"))
                                                        .build())
                                                .setQuote(jsonObject.getString("facebookShareText"))
                                                .setContentUrl(Uri.parse(jsonObject.getString("facebookShareUrl")))
                                                .build();
                                    } else {
                                        shareLinkContent = new ShareLinkContent.Builder()
                                                .setQuote(jsonObject.getString("facebookShareText"))
                                                .setContentUrl(Uri.parse(jsonObject.getString("facebookShareUrl")))
                                                .build();
                                    }

                                    // ShareDialog needs an Activity. If context is any other
                                    // Context, the cast throws, and the exception is caught below.
                                    ShareDialog facebookShareDialog = new ShareDialog((Activity) context);
                                    facebookShareDialog.show(shareLinkContent, ShareDialog.Mode.AUTOMATIC);
                                }



                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Sits outside the try, so the dialog closes after every click,
                            // whether or not the share succeeded.
                            dialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }


                dialog.setContentView(mEntryDialog);

                break;


            // o is the background image URL as a String and is loaded the same way as in the share
            // case. Only a failure of the blocking get() is caught; the background then stays as
            // set by the layout.
            case Constants.THANKS_FOR_VOTING_DIALOG:


                View mVotingDialog = LayoutInflater.from(context).inflate(R.layout.thanks_for_voting_dialog, null);

                FrameLayout backGround = (FrameLayout) mVotingDialog.findViewById(R.id.bg);
                final Button goToDashboard = (Button) mVotingDialog.findViewById(R.id.go_to_dashboard);

                final Bitmap[] mBitmap = {
                        null
                };

                new AsyncTask<Void, Void, Void>() {
                    @Override
                    public Void doInBackground(Void... params) {
                        try {
                            mBitmap[0] = Glide.with(context)
                                    .asBitmap()
                                    .load((String) o)
                                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onPostExecute(Void aVoid) {
                        if (mBitmap[0] != null) {
                            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), mBitmap[0]);
                            backGround.setBackgroundDrawable(drawable);
                        }
                    }
                }.execute();


                dialog.setContentView(mVotingDialog);


                // FLAG_ACTIVITY_CLEAR_TOP makes an existing DashBoard in the task come to the
                // front, and the activities above it are finished, instead of a second copy being
                // stacked.
                goToDashboard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {


                            Intent intent = new Intent(context, DashBoard.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });


                break;


            // o goes to Glide unchanged, so any model Glide accepts works. DiskCacheStrategy.NONE
            // means nothing is written to disk and the image is fetched again each time.
            // dontAnimate shows the result without a fade.
            case Constants.COMMUNITY_QUESTION_IMAGE:

                View mCommunityQuestion = LayoutInflater.from(context).inflate(R.layout.community_question_image_popup, null);

                final ImageView communityQuestionImage = (ImageView) mCommunityQuestion.findViewById(R.id.community_question_image);
                final ProgressBar db_progBar = (ProgressBar) mCommunityQuestion.findViewById(R.id.progBar);


                // The custom target drives progBar from Glide's load callbacks. The overrides
                // without extra code just call the base class.
                Glide.with(context)
                        .load(o)
                        .error(R.drawable.recipe_default)
                        .fallback(R.drawable.recipe_default)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                        .placeholder(R.drawable.image_placeholder)
                        .into(new DrawableImageViewTarget(communityQuestionImage) {
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            // hides the progress bar once loading ends
                            @Override
                            public void onLoadFailed(Drawable drawable) {
                                super.onLoadFailed(drawable);
                                db_progBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onStop() {
                                super.onStop();
                            }

                            // shows the progress bar while loading
                            @Override
                            public void onLoadStarted(Drawable drawable) {
                                super.onLoadStarted(drawable);
                                db_progBar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void setDrawable(Drawable drawable) {
                                super.setDrawable(drawable);
                            }

                            @Override
                            public void onLoadCleared(Drawable drawable) {
                                super.onLoadCleared(drawable);
                            }

                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> imageTransition) {
                                super.onResourceReady(drawable, imageTransition);
                                // Also hides the progress bar, so it is gone whichever of this
                                // callback and onLoadFailed ends the load.
                                db_progBar.setVisibility(View.GONE);
                            }
                        });


                dialog.setContentView(mCommunityQuestion);


                break;




        }

        // Runs for every id, including unmatched ones. The width is forced to match the parent,
        // because dialog windows otherwise size to their content.
        Window window = dialog.getWindow();

        if (window!=null){
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        return dialog;
    }
}
