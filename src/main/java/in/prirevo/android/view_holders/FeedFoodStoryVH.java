/*
 * Caches the views of one feed story card in a RecyclerView: its image, title, body text, user
 * name and a user linear layout. The constructor finds each one once, so binding only fills them
 * in.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class FeedFoodStoryVH extends RecyclerView.ViewHolder {
    public ImageView imageBlog;
    public TextView userNameBlog, textBlog, titleBlog;
    public LinearLayout userLayoutBlog;

    public FeedFoodStoryVH(View itemView) {
        super(itemView);
        imageBlog = (ImageView) itemView.findViewById(R.id.blogImage);
        userNameBlog = (TextView) itemView.findViewById(R.id.user_name_blog);
        textBlog = (TextView) itemView.findViewById(R.id.textBlog);
        titleBlog = (TextView) itemView.findViewById(R.id.titleBlog);
        userLayoutBlog = (LinearLayout) itemView.findViewById(R.id.userLayoutBlog);
    }
}
