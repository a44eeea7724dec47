package in.prirevo.android.utilities;

import android.content.Context;

import in.prirevo.android.models.Recipe;

import java.util.ArrayList;

/**
 * Shares a text with an image from a URL on WhatsApp. The work is done by RecipeWhatsAppShare:
 * the text goes in as the share message and the URL as the only image.
 */
public class WhatsAppShare {

    public void shareText(Context context, String imageUrl, String text) {
        Recipe recipe = new Recipe(context);
        ArrayList<String> imageUrls = new ArrayList<>();
        if (imageUrl != null) {
            imageUrls.add(imageUrl);
        }
        recipe.setImageUrl(imageUrls);
        recipe.setShareMessage(text);
        new RecipeWhatsAppShare().shareRecipe(context, recipe);
    }
}
