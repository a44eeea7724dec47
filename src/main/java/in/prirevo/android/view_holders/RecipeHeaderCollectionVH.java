/*
 * Caches a header row's text view and image view.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class RecipeHeaderCollectionVH extends RecyclerView.ViewHolder {

    public TextView header_text;
    public ImageView imageHeader;


    /**
     * Instantiates a new recipe header collection view holder.
     *
     * @param view the view
     */
    public RecipeHeaderCollectionVH(View view) {
        super(view);
        header_text = (TextView) view.findViewById(R.id.header_text);
        // Only the image lookup is guarded. If the view with that id is not an ImageView, the cast
        // throws, the stack trace is printed, imageHeader stays null and construction continues.
        try {
            imageHeader = (ImageView) view.findViewById(R.id.imageHeader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
