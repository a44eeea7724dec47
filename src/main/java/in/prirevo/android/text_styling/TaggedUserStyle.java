/*
 * Makes each "@name" mention of the given users bold and clickable within the text, searching once
 * per user and placing two spans over each match; a tap opens ChefProfile for that user's
 * username.
 */
package in.prirevo.android.text_styling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import in.prirevo.android.R;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.models.User;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaggedUserStyle {

    public static SpannableString getSpannableString(final String text, final ArrayList<User> users,
            final Context context) {
        SpannableString ss = new SpannableString(text);
        try {
            for (int i = 0; i < users.size(); i++) {
                // Quoting makes the match literal, so names with regex characters like a dot still
                // match only themselves.
                Pattern pattern = Pattern.compile(Pattern.quote("@" + users.get(i).getName()));
                Matcher matcher = pattern.matcher(text);
                while (matcher.find()) {
                    // The tap handler runs after the loop ends, so it captures a final copy of the
                    // index.
                    final int index = i;
                    ss.setSpan(new ClickableSpan() {
                                   @Override
                                   public void onClick(View textView) {
                                       Intent intent = new Intent(context, ChefProfile.class);
                                       Bundle bundle = new Bundle();
                                       bundle.putString("username", users.get(index).getUsername());
                                       intent.putExtras(bundle);
                                       // Context must be an Activity, as the next line casts it
                                       // for the transition.
                                       context.startActivity(intent);
                                       ((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                   }

                                   @Override
                                   public void updateDrawState(TextPaint ds) {
                                       // Set before super, which paints text in linkColor and
                                       // turns underlining on; underline is then switched off.
                                       ds.linkColor = Color.parseColor("#A34646");
                                       super.updateDrawState(ds);
                                       ds.setUnderlineText(false);
                                   }
                               }, matcher.start(), matcher.end(), 0
                    );
                    ss.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), 0);
                }

            }
        } catch (Exception e) {
            // On any failure, such as a null list, spans added so far are kept and the string is
            // still returned.
            e.printStackTrace();
        }
        return ss;
    }


}
