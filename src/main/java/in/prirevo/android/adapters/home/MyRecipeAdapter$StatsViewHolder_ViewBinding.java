/*
 * Binds the four stat-count TextViews of a MyRecipeAdapter.StatsViewHolder by id when constructed,
 * and clears them on unbind. unbind works once; a second call throws because the target is already
 * null.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.prirevo.android.R;

public class MyRecipeAdapter$StatsViewHolder_ViewBinding implements Unbinder {
  private MyRecipeAdapter.StatsViewHolder target;

  public MyRecipeAdapter$StatsViewHolder_ViewBinding(MyRecipeAdapter.StatsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view there is not a TextView.
    target.textViewsCount = Utils.findRequiredViewAsType(source, R.id.text_views_count, "field 'textViewsCount'", TextView.class);
    target.textLikesCount = Utils.findRequiredViewAsType(source, R.id.text_likes_count, "field 'textLikesCount'", TextView.class);
    target.textSaveCount = Utils.findRequiredViewAsType(source, R.id.text_saves_count, "field 'textSaveCount'", TextView.class);
    target.textShareCount = Utils.findRequiredViewAsType(source, R.id.text_shares_count, "field 'textShareCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRecipeAdapter.StatsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the views makes any later unbind hit the check above.
    this.target = null;

    target.textViewsCount = null;
    target.textLikesCount = null;
    target.textSaveCount = null;
    target.textShareCount = null;
  }
}
