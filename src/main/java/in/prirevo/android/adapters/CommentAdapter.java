/*
 * Renders comments in a ListView. Each row shows a circular profile picture, the commenter's name
 * followed by a smaller grey relative time, and the comment text. getView reuses the recycled row
 * when one is offered and rebinds it from the item at that position. It wires both the picture and
 * the name to viewProfile, which opens ChefProfile for the commenter's username.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.models.Comment;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.TimeDisplay;

import java.net.URLDecoder;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CommentAdapter extends ArrayAdapter<Comment>
{

    public Context context;
    /**
     * The same list is handed to the ArrayAdapter superclass, so getItem(position) and this field
     * read the same entries.
     */
    public List<Comment> comments;

    public CommentAdapter(Context context, List<Comment> resource)
    {
        super(context, 0, resource);
        this.context = context;
        comments = resource;
    }

    /**
     * Both tap targets in getView route here, so the profile screen receives the same username
     * from either view. The username is passed in a Bundle under the key "username".
     */
    private void viewProfile(String username)
    {
        Intent intent = new Intent(context, ChefProfile.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final Comment item = getItem(position);

        // A new row is inflated only when the ListView offers no recycled one; otherwise the views
        // below are found again and rebound.
        if(convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.comments_list_item, parent, false);

        final ImageView profilePic = (ImageView) convertView.findViewById(R.id.profile_pic_comment);

        try {

            // The bitmap is wrapped in a circular drawable in setResource. If building the request
            // throws, the exception is printed and the row continues binding.
            Glide.with(context).asBitmap().load(item.getUserImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.profile_pic_default).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(profilePic) {
                @Override
                public void setResource(Bitmap resource) {
                    androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
                            androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    profilePic.setImageDrawable(circularBitmapDrawable);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        TextView name = (TextView)convertView.findViewById(R.id.comments_user_name);
        TextView description = (TextView)convertView.findViewById(R.id.comments_description);

        // Holds the URL-decoded comment once decoding succeeds.
        String temp="";
        try
        {
            // Example: a full name of 4 characters gives "name time". Indices 0 to 4 are black and
            // bold, index 4 is the unstyled space, and index 5 to the end is light grey at 0.7
            // size.
            SpannableString spannableString = new SpannableString(item.getFullName()+" "+TimeDisplay.getTime(item.getCreated(),context));

            spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.black)), 0, item.getFullName().length(), 0);
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, item.getFullName().length(), 0);
            // Starting one past the name's length skips the separating space, so the time span
            // begins at its first character.
            spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.light_grey)), item.getFullName().length()+1, spannableString.length(), 0);
            spannableString.setSpan(new RelativeSizeSpan(0.7f), item.getFullName().length()+1, spannableString.length(), 0);

            name.setText(spannableString);

        }
        catch (Exception e)
        {
            // If building the spans throws, for instance when getFullName() returns null and
            // length() is called on it, the exception is printed and the name text is not set.
            e.printStackTrace();

        }

        try
        {
            // Comments are stored URL-encoded, so they are decoded as UTF-8 first. If decoding
            // throws, the catch shows the raw text through the formatter that drops unicode
            // handling.
            temp = URLDecoder.decode(item.getComment(),"UTF-8");
            description.setText(StringFormat.formatWhileDisplay(temp));
        }
        catch (Exception e)
        {
            description.setText(StringFormat.formatWhileDisplayWithoutUnicode(item.getComment()));
            e.printStackTrace();
        }

        // Listeners are set on every getView call, replacing the ones from the row's previous
        // item, so a recycled row opens the profile of the comment it now shows.
        profilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewProfile(item.getUser_userName());
            }
        });

        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewProfile(item.getUser_userName());
            }
        });


        return convertView;
    }

}
