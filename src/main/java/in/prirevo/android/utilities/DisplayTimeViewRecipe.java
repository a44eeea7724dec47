/*
 * Turns a cooking time in minutes into two spannable strings: an amount and a unit label. Times
 * above 99 minutes become whole hours plus a quarter-hour fraction, with the fraction's digits
 * shrunk and its numerator raised. Shorter times stay in minutes, with a singular or plural label.
 */
package in.prirevo.android.utilities;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import in.prirevo.android.R;

import java.util.ArrayList;

public class DisplayTimeViewRecipe {
    public static ArrayList<SpannableString> getFormattedTime(int time, Context context) {
        String hrsStr = "", fractionVal = "";
        Boolean fracFlag = false;
        // For example, 130 gives 2 hours and 10 leftover minutes, so "2 1/4". 120 leaves no
        // minutes, giving "2 " with no fraction and no spans. 99 stays as "99" minutes.
        if(time>99){
            hrsStr = Integer.toString(time / 60);
            fractionVal = hrsStr+ " ";
            int min = time % 60;
            if(min>0){
                if(min>0 && min<=20){
                    fractionVal+="1/4";
                }
                if(min>20 && min<=40){
                    fractionVal+="1/2";
                }
                if(min>40 && min<=59){
                    fractionVal+="3/4";
                }
                fracFlag = true;
            }
            hrsStr = context.getString(R.string.hours);
        }else{
            fractionVal = Integer.toString(time);
            // Only values above 1 take the plural label, so 0 and negative times get the singular
            // one.
            if (time>1){
                hrsStr = context.getString(R.string.mins);
            }else{
                hrsStr = context.getString(R.string.min);
            }
        }

        ArrayList<SpannableString> timeList = new ArrayList<SpannableString>();
        SpannableString v = new SpannableString(fractionVal);
        SpannableString h = new SpannableString(hrsStr);
        if (fracFlag == true){
            // Every fraction is exactly three characters, so offsets from the end find them. In "2
            // 1/4" (length 5), index 2 is the numerator, which is raised and shrunk; index 4 is
            // the denominator, which is only shrunk. The slash is left as is.
            v.setSpan(new SuperscriptSpan(), fractionVal.length() - 3, fractionVal.length() - 2, 0);
            v.setSpan(new RelativeSizeSpan(0.6f), fractionVal.length() - 3, fractionVal.length() - 2, 0);
            v.setSpan(new RelativeSizeSpan(0.6f), fractionVal.length() - 1, fractionVal.length(), 0);
        }

        timeList.add(v);
        timeList.add(h);

        return timeList;
    }
}
