/*
 * Turns a duration in minutes into display text, with "h"/"m" short units or "hr(s)"/"min(s)" long
 * units. Each method returns three SpannableStrings: index 0 is the full text, index 1 the hours
 * part and index 2 the minutes part. A part that does not apply is null.
 */
package in.prirevo.android.utilities;

import android.content.Context;
import android.text.SpannableString;

import java.util.ArrayList;

public class DisplayTime {

    /**
     * Examples: 75 gives ["1 h 15 m", "1 h ", "15 m"], 120 gives ["2 h ", "2 h ", null], and 45
     * gives ["45 m", null, "45 m"]. The hours part keeps its trailing space.
     */
    public static ArrayList<SpannableString> getFormattedTime(int min,Context context) {

        String firstword="";
        boolean first=false;
        if(min>=60) {
            int hr_count = min/60;
            firstword=Integer.toString(hr_count)+" h ";
            first = true;
        }

        String secondWord = Integer.toString(min%60);
        boolean second=false;
        if(min%60!=0){
            secondWord = secondWord+" m";
            second = true;
        }

        String time = "0 m";
        if (first == true && second == true){
            time = firstword+secondWord;
        }
        else if (first == true && second == false){
            time = firstword;
        }
        else if (first == false && second == false){
            firstword = "0 m";
            first = true;
        }
        else time = secondWord;

        ArrayList<SpannableString> output = new ArrayList<>();
        SpannableString line = new SpannableString(firstword);

        if(first == true) output.add(line);
        else output.add(null);

        line = new SpannableString(secondWord);
        if(second == true) output.add(line);
        else output.add(null);

        line = new SpannableString(time);
        // The full text is inserted at index 0 last, which shifts the two parts added before it to
        // indexes 1 and 2.
        output.add(0,line);

        return output;
    }

    /**
     * Same layout as getFormattedTime, with words and plurals. 61 gives ["1 hr 1 min", "1 hr", "1
     * min"], 150 gives ["2 hrs 30 mins", "2 hrs", "30 mins"], and 0 gives ["0 mins", "0 mins",
     * null].
     */
    public static ArrayList<SpannableString> getFormattedTime1(int min,Context context) {

        String firstword="";
        boolean first = false;

        if(min>=60) {
            int hr_count = min/60;
            firstword=Integer.toString(hr_count);
            if(hr_count==1){
                firstword+=" hr";
            }else{
                firstword+=" hrs";
            }
            first = true;
        }

        String secondWord= Integer.toString(min%60);
        boolean second = false;
        if(min%60!=0){
            secondWord= secondWord+"";
            if (min%60==1){
                secondWord+=" min";
            }else{
                secondWord+=" mins";
            }
            second = true;
        }
        String time = "0 mins";
        if (first == true && second == true){
            time = firstword+" "+secondWord;
        }
        else if (first == true && second == false){
            time = firstword;
        }
        else if (first == false && second == false){
            firstword = "0 mins";
            first = true;
        }
        else time = secondWord;

        ArrayList<SpannableString> output = new ArrayList<>();
        SpannableString line = new SpannableString(firstword);

        if(first == true) output.add(line);
        else output.add(null);

        line = new SpannableString(secondWord);
        if(second == true) output.add(line);
        else output.add(null);

        line = new SpannableString(time);
        output.add(0,line);

        return output;
    }
}
