/*
 * Shows a single recipe image from the "imageUrl" argument. A null or empty URL shows the default
 * recipe drawable directly. Otherwise Picasso loads the URL and shows the same default as its
 * placeholder until the load finishes.
 */
package in.prirevo.android;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

public class ViewRecipeImages extends Fragment {
    public String imageUrl;
    public boolean setBitmap;
    public Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments().getString("imageUrl");
        setBitmap = getArguments().getBoolean("bitmapset", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_recipe_images, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.recipeImage);
        // TextUtils.isEmpty covers both null and empty URLs, so neither of them starts a Picasso
        // request.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(R.drawable.recipe_default);
        } else {
            Picasso
                    .get()
                    .load(imageUrl)
                    .placeholder(R.drawable.recipe_default)
                    .into(imageView);
        }
        return view;
    }
}
