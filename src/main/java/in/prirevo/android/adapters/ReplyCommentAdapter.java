/*
 * Shows the replies to a comment, each as a styled line of name and relative time above the
 * URL-decoded reply text. When showSubList is true, the list is capped at its first two entries as
 * a preview; otherwise every reply is shown. Binding reads each ReplyComment directly from the
 * list by position.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.models.ReplyComment;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.TimeDisplay;

import java.net.URLDecoder;
import java.util.ArrayList;

public class ReplyCommentAdapter extends RecyclerView.Adapter<ReplyCommentAdapter.ReplyCommentVH> {

    /**
     * Must be non-null, since getItemCount reads its size.
     */
    public ArrayList<ReplyComment> replyCommentArrayList;
    public Context context;
    public boolean showSubList;

    public ReplyCommentAdapter(Context context, ArrayList<ReplyComment> replyCommentArrayList, boolean showSubList){
        this.context = context;
        this.showSubList = showSubList;
        this.replyCommentArrayList = replyCommentArrayList;
    }

    @Override
    public int getItemCount() {
        // Preview mode: 5 replies show 2 rows, while 1 reply shows 1.
        if(showSubList){
            if(replyCommentArrayList.size()>2){
                return 2;
            }else{
                return replyCommentArrayList.size();
            }
        }else{
            return replyCommentArrayList.size();
        }
    }

    @Override
    public void onBindViewHolder(ReplyCommentVH holder, int position) {
        final ReplyComment replyComment = replyCommentArrayList.get(position);

        // The text is the name, one space, then the time. The span ranges below depend on that
        // exact layout.
        SpannableString ssBuilder = new SpannableString(replyComment.getFullName() + " " + TimeDisplay.getTime(replyComment.getCreated(), context));

        //for single color
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black));
        // Black and bold cover only the name: for a 3-character name, characters 0 to 3.
        ssBuilder.setSpan(foregroundColorSpan1,0,replyComment.getFullName().length(),0);

        ssBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, replyComment.getFullName().length(), 0);

        //for single color
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.light_grey));
        // Grey at 70% size runs from just after the space to the end: for a 3-character name, from
        // 4 onward.
        ssBuilder.setSpan(foregroundColorSpan3,replyComment.getFullName().length()+1,ssBuilder.length(),0);
        ssBuilder.setSpan(new RelativeSizeSpan(0.7f), replyComment.getFullName().length()+1, ssBuilder.length(), 0);

        holder.userName.setText(ssBuilder);

        try{
            // Replies are URL-decoded as UTF-8, so "+" becomes a space. A malformed escape throws,
            // and the catch then shows the raw text through the formatter without Unicode
            // handling.
            String originalComment = URLDecoder.decode(replyComment.getComment(), "UTF-8");
            String decodeCommentDesc = StringFormat.formatWhileDisplay(originalComment);
            holder.commentDesc.setText(decodeCommentDesc);
        }catch (Exception e){
            holder.commentDesc.setText(StringFormat.formatWhileDisplayWithoutUnicode(replyComment.getComment()));
            e.printStackTrace();
        }
    }


    @Override
    public ReplyCommentVH onCreateViewHolder(ViewGroup parent, int viewType) {
        final ReplyCommentVH holder;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_reply_comment_list_item, parent, false);
        holder = new ReplyCommentVH(v);
        return holder;
    }

    /**
     * Holds the name line and the reply text views, looked up once per inflated row.
     */
    public class ReplyCommentVH extends RecyclerView.ViewHolder {

        public TextView userName, commentDesc;

        public ReplyCommentVH(View view) {
            super(view);
            userName = view.findViewById(R.id.replyCommentUser_name);
            commentDesc = view.findViewById(R.id.replyCommentDescription);
        }
    }
}
