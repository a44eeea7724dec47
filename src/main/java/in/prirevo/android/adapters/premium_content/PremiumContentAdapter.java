/*
 * Shows premium packages in a RecyclerView beneath one header row. The header's sub-heading
 * contains a clickable span that opens an email chooser, prefilled with the device model and the
 * stored display name. Each later row shows a package's name and unlock text, an image pager with
 * dot tabs, and either share buttons or an open button depending on access. Button taps reach
 * ItemClickListener with the package index, which is the adapter position minus one.
 */
package in.prirevo.android.adapters.premium_content;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.WrapContentHeightViewPager;
import in.prirevo.android.models.PremiumContent.PremiumPackage;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.view_holders.ProgBarVH;

import java.util.ArrayList;

public class PremiumContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER1 = 0;
    private static final int HEADER2 = 1;
    private static final int ITEM = 2;
    /**
     * Read when the email span is tapped, to sign the message with the stored display name.
     */
    public SharedPreference preference;
    private ArrayList<PremiumPackage> premiumPackageArrayList;
    private Context context;
    private ItemClickListener mOnItemClickListener;

    public PremiumContentAdapter(ArrayList<PremiumPackage> premiumPackageArrayList,
                                 Context context, ItemClickListener mOnItemClickListener) {

        this.premiumPackageArrayList = premiumPackageArrayList;
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;
        preference = new SharedPreference(context);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header. Three packages give 4 rows: row 0 is the header and rows
        // 1–3 show packages 0–2. An empty list still shows the header.
        return premiumPackageArrayList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is a header; all others are packages
        return position == 0 ? HEADER2 : ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header gets its content when it is created, so only package rows are filled in here.
        int type = holder.getItemViewType();

        switch (type) {
            case ITEM:

                PremiumContentViewHolder h = (PremiumContentViewHolder) holder;

                // Subtracts one to skip the header row, so adapter position 1 maps to package 0.
                PremiumPackage premiumPackage = premiumPackageArrayList.get(h.getAdapterPosition() - 1);

                h.name.setText(premiumPackage.getName());
                h.unlockText.setText(premiumPackage.getUnlockText());

                // A pager adapter is installed only when the pager has none. onViewRecycled clears
                // it, so a reused holder gets an adapter for the package it now shows.
                // setupWithViewPager links the dot tabs to the pages.
                if (h.viewPager.getAdapter() == null) {
                    h.viewPager.setAdapter(new PremiumContentImagesPagerAdapter(context,
                            premiumPackage.getImagesList()));
                    h.tabLayout.setupWithViewPager(h.viewPager);
                }

                // Both branches set all three views, so a recycled row keeps no state from its
                // previous package. Accessible packages show the open button and the unlocked
                // icon; the others show the share buttons and the locked icon.
                if (premiumPackage.isCanAccess()) {
                    h.shareButtons.setVisibility(View.GONE);
                    h.open.setVisibility(View.VISIBLE);
                    h.lockIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lock_open_green_24dp));
                } else {
                    h.shareButtons.setVisibility(View.VISIBLE);
                    h.open.setVisibility(View.GONE);
                    h.lockIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lock_outline_black_24dp));
                }

                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case HEADER1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_content_header_one, parent, false);
                return new ProgBarVH(view);
            case HEADER2:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_content_header_two, parent, false);
                PremiumContentHeaderViewHolder headerViewHolder = new PremiumContentHeaderViewHolder(view1);

                // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                headerViewHolder.subHeading.setMovementMethod(LinkMovementMethod.getInstance());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // If building the body fails, the error is printed and the chooser
                            // still opens without a body. If starting the chooser fails, that
                            // error is printed too.
                            Intent email = new Intent(Intent.ACTION_SEND);
                            email.setType("plain/text");
                            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"help@cookbook.example"});
                            email.putExtra(Intent.EXTRA_SUBJECT, "Premium package access");
                            try {
                                String body = "Hey there!\n\nI am not being able to unlock premium content on my device '"
                                        + Build.MANUFACTURER + " " + Build.MODEL + "', even after sharing with my friends\n\n"
                                        + "Kindly assist me\n\nPlease add any other information below:";
                                // The sign-off is added only when a display name is stored.
                                if (preference.getDisplayUserName() != null) {
                                    body = body + "\n\n\nRegards\n" + preference.getDisplayUserName();
                                }
                                email.putExtra(Intent.EXTRA_TEXT, body);
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                            context.startActivity(Intent.createChooser(email, "Send mail..."));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                };

                // The same string resource is read twice: once as plain text to search for the
                // span bounds, and once to wrap as a SpannableString.
                String wereyounot = context.getString(R.string.were_you_not_able_to_get_access_despite_sharing_do_not_worry_just_email_us_at_chefs_prirevo_in_and_we_will_grant_you_access);

                SpannableString spannableString = new SpannableString(context.getString(
                        R.string.were_you_not_able_to_get_access_despite_sharing_do_not_worry_just_email_us_at_chefs_prirevo_in_and_we_will_grant_you_access)
                );

                // Make the e-mail address inside the text clickable
                spannableString.setSpan(clickableSpan, wereyounot.indexOf("chefs@"), wereyounot.indexOf("chefs@") + 21, 0);

                // The span starts at the first occurrence of "chefs@" in the text and runs 21
                // characters.
                headerViewHolder.subHeading.setText(spannableString);

                return headerViewHolder;

            default:

                // Builds a package row. Its three buttons report their positions minus one,
                // matching the index used in onBindViewHolder.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_content_item, parent, false);
                final PremiumContentViewHolder holder = new PremiumContentViewHolder(v);

                //Handling click event
                holder.whatsApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, holder.getAdapterPosition() - 1, ClickCheck.WhatsAppClick);
                    }
                });
                holder.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, holder.getAdapterPosition() - 1, ClickCheck.ShareClick);
                    }
                });
                holder.open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, holder.getAdapterPosition() - 1, ClickCheck.OpenPackage);
                    }
                });
                return holder;
        }
    }


    /**
     * Clears the pager's adapter when a row is recycled. This is what lets the null check in
     * onBindViewHolder install a new adapter for the next package.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder instanceof PremiumContentViewHolder) {
            ((PremiumContentViewHolder) holder).viewPager.setAdapter(null);
        }
    }

    public static class PremiumContentHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView subHeading;

        public PremiumContentHeaderViewHolder(View itemView) {
            super(itemView);
            subHeading = (TextView) itemView.findViewById(R.id.subHeading);
        }
    }

    public static class PremiumContentViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView unlockText;
        public WrapContentHeightViewPager viewPager;
        public ImageButton whatsApp;
        public ImageButton share;
        public TabLayout tabLayout;
        public LinearLayout shareButtons;
        public Button open;
        public ImageView lockIcon;

        public PremiumContentViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.title);
            unlockText = (TextView) itemView.findViewById(R.id.unlocktext);
            viewPager = (WrapContentHeightViewPager) itemView.findViewById(R.id.viewPager);
            whatsApp = (ImageButton) itemView.findViewById(R.id.whatsApp);
            share = (ImageButton) itemView.findViewById(R.id.share);
            tabLayout = (TabLayout) itemView.findViewById(R.id.tabDots);
            shareButtons = (LinearLayout) itemView.findViewById(R.id.shareButtons);
            open = (Button) itemView.findViewById(R.id.open);
            lockIcon = (ImageView) itemView.findViewById(R.id.lockIcon);

            // Keeps one page on each side of the current page alive in the pager.
            viewPager.setOffscreenPageLimit(1);
        }
    }

    /**
     * position is an index into the package list, already shifted past the header.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, ClickCheck clickCheck);
    }

    /**
     * Tells the listener which control on a package row was tapped.
     */
    public enum ClickCheck {
        WhatsAppClick,
        ShareClick,
        OpenPackage
    }
}
