/*
 * Binds a SearchUserAdapter.MyViewHolder to its inflated row. The constructor looks up four views
 * by id and stores them in the holder's fields. It then puts a debounced click listener on the
 * card root that calls the holder's userTapped. unbind undoes all of this once and throws if
 * called again.
 */
package in.prirevo.android.adapters.home.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class SearchUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SearchUserAdapter.MyViewHolder target;
    /**
     * Kept so that unbind can remove the click listener from the same view it was attached to.
     */
    private View cardRootView;

    public SearchUserAdapter$MyViewHolder_ViewBinding(final SearchUserAdapter.MyViewHolder holder, View source) {
        this.target = holder;
        // Each lookup is required. A missing id, or a view of another class, fails here with the
        // quoted field name in the message instead of leaving a null field behind.
        holder.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
        holder.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        holder.textRecipeCount = Utils.findRequiredViewAsType(source, R.id.text_recipe_count, "field 'textRecipeCount'", TextView.class);
        holder.textFollowerCount = Utils.findRequiredViewAsType(source, R.id.text_followers_count, "field 'textFollowerCount'", TextView.class);

        this.cardRootView = Utils.findRequiredView(source, R.id.card_root, "method 'userTapped'");
        // ButterKnife's debouncing listener suppresses rapid repeat clicks. doClick receives only
        // the click that gets through.
        cardRootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.userTapped();
            }
        });
    }

    public void unbind() {
        SearchUserAdapter.MyViewHolder target = this.target;
        // target serves as the bound flag. Null means unbind has already run, so a second call
        // throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so that the binding counts as released from this point on.
            this.target = null;
            target.imageUser = null;
            target.textName = null;
            target.textRecipeCount = null;
            target.textFollowerCount = null;
            cardRootView.setOnClickListener(null);
            cardRootView = null;
        }
    }
}
