/*
 * Turns plain text into a Spannable where every whole-word, case-insensitive occurrence of a
 * glossary term is bold and clickable, and a tap shows that term's synonyms in a tooltip anchored
 * above the given TextView. Each glossary entry is searched separately over the original text, so
 * one piece of text can carry spans from several entries.
 */
package in.prirevo.android.glossary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import in.prirevo.android.R;
import in.prirevo.android.models.Glossary;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateSpanString {
   /**
    * The returned Spannable always wraps the given text; if anything throws during matching, the
    * spans added so far are kept and the rest are skipped.
    */
   public static Spannable getModifiedString(final TextView textView, final Context context, String text, final ArrayList<Glossary> glossaries){
        Spannable mSpannable = new SpannableString(text);
        try{
            for(int index=0; index< glossaries.size(); index++){
                // The name is quoted so its characters match literally, and the lookarounds reject
                // a letter, digit or underscore on either side. For the term "salt", "Salt,"
                // matches but "salted" and "basalt" do not.
                Pattern pattern = Pattern.compile("(?<![\\p{L}\\p{N}_])"+Pattern.quote(glossaries.get(index).getName())+"(?![\\p{L}\\p{N}_])", Pattern.CASE_INSENSITIVE);
                final Matcher matcher = pattern.matcher(text);
                while(matcher.find()){
                    // The anonymous span needs an effectively final copy of the loop index,
                    // because index itself keeps changing after the span is created.
                    final int finalIndex = index;
                    ClickableSpan myClickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Synonyms are read when the span is tapped, not when it is built, so
                            // later changes to the list show up in the tooltip.
                            ArrayList<String> synonyms = glossaries.get(finalIndex).getSynonyms();
                            String synos = "";
                            for(int i=0;i<synonyms.size();i++){
                                synos+=synonyms.get(i);
                                // The separator is skipped after the last item, so ["a","b"]
                                // becomes "a, b"; an empty list gives an empty tooltip text.
                                if(i!=synonyms.size()-1)synos+=", ";
                            }
                            // Shows the synonyms in a tooltip above the text view
                            Tooltip.make(context,
                                    new Tooltip.Builder(101)
                                            .anchor(textView, Tooltip.Gravity.TOP)
                                            .closePolicy(Tooltip.ClosePolicy.TOUCH_INSIDE_NO_CONSUME, 3000L)
                                            .text(synos)
                                            .withArrow(false)
                                            .withOverlay(false)
                                            .showDelay(400)
                                            .withStyleId(R.style.ToolTipLayoutCustomStyleRecipePage)
                                            .build()).show();
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // ClickableSpan's own updateDrawState paints the text in ds.linkColor,
                            // so the color has to be set before the super call to take effect.
                            ds.linkColor= Color.parseColor("#4b4b4b");
                            super.updateDrawState(ds);
                        }
                    };
                    mSpannable.setSpan(
                            new StyleSpan(Typeface.BOLD),
                            matcher.start(),
                            matcher.end(),
                            0);
                    // The bold span and the click span cover the same range; exclusive flags keep
                    // the click span from growing over text inserted at either edge.
                    mSpannable.setSpan(
                            myClickableSpan,
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }catch (Exception e){
            // A failure, such as a null glossary list or name, ends all remaining matching, but
            // the partially styled text is still returned below.
            e.printStackTrace();
        }

        return mSpannable;
    }
}
