/*
 * Stateless static helpers used across the app. They rewrite image URLs into sized resize-service
 * paths, convert between dp and px, encode search keywords, parse timestamps, compare version
 * strings, build storage paths and file URIs, mask bitmaps with rounded corners and size grid
 * images. None of them keeps state between calls.
 */
package in.prirevo.android.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.google.android.gms.common.images.Size;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;

public class Utilities {


    /**
     * A URL containing one of three known storage prefixes is rewritten as the resize host, then
     * "<width>x<height>/", then the text after the first occurrence of that prefix. For example,
     * width 300 and height 200 with path "a/b.jpg" after the prefix gives "300x200/a/b.jpg" on the
     * resize host. Null, empty and unrecognised URLs are returned unchanged.
     */
    public static String getResizedImageUrlinDp(String imageUrl, int width, int height) {
        String temp = "";
        String url_start="";
        if (imageUrl==null || imageUrl.isEmpty()) {
            return imageUrl;
        } else if (imageUrl.contains("https://storage-a.example/images/")||imageUrl.contains("https://storage-b.example/")||imageUrl.contains("http://cdn.example/")) {
            try {
                if(imageUrl.contains("https://storage-a.example/images/"))
                    url_start="https://storage-a.example/images/";
                else if(imageUrl.contains("https://storage-b.example/"))
                    url_start="https://storage-b.example/";
                else
                    url_start="http://cdn.example/";

                temp = "http://resize.example/" + width + "x" + height + "/" + imageUrl.substring(imageUrl.indexOf(url_start) + url_start.length());
            } catch (Exception e) {
                // On failure the result is an empty string, not the original URL.
                temp = "";
                e.printStackTrace();
            }
        } else {
            return imageUrl;
        }

        return temp;
    }



    /**
     * Passing width -1 means a square of the full screen width. The pixel sizes are divided by the
     * system density before use, so 1080 px at density 3 becomes 360. The rewritten URL is placed
     * on the cdn host.
     */
    public static String getResizedImageUrlInPx(Context context, String imageUrl, int width, int height) {
        String temp = "";
        String url_start="";
        if (width == -1) {
            width = context.getResources().getDisplayMetrics().widthPixels;
            height=width;
        }

        if (imageUrl==null || imageUrl.isEmpty()) {
            return imageUrl;
        } else if (imageUrl.contains("https://storage-a.example/images/")||imageUrl.contains("https://storage-b.example/")||imageUrl.contains("http://cdn.example/")) {
            if(imageUrl.contains("https://storage-a.example/images/"))
                url_start="https://storage-a.example/images/";
            else if(imageUrl.contains("https://storage-b.example/"))
                url_start="https://storage-b.example/";
            else
                url_start="http://cdn.example/";
            try {
                int dp_width = (int) (width / Resources.getSystem().getDisplayMetrics().density);
                int dp_height = (int) (height / Resources.getSystem().getDisplayMetrics().density);

                temp = "http://cdn.example/" + dp_width + "x" + dp_height + "/" + imageUrl.substring(imageUrl.indexOf(url_start) + url_start.length());
            } catch (Exception e) {
                temp = "";
                e.printStackTrace();
            }
        } else {
            return imageUrl;
        }

        return temp;
    }


    /**
     * densityDpi / 160 is the scale factor. For example, 300 px at 480 dpi gives a factor of 3 and
     * returns 100; fractions are truncated.
     */
    public static int convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return (int) dp;
    }


    /**
     * For example, "chili & lime!" has its symbols replaced by spaces, the spaces collapsed and
     * the ends trimmed to "chili lime", and is then encoded to "chili%20lime". Letters, digits,
     * underscores, dots, hyphens and whitespace survive the first step. A null keyword throws.
     */
    public static String encodeKeyword(String keyword) {
        keyword = keyword.replaceAll("[^\\.\\-\\w\\s]", " ");
        keyword = keyword.replaceAll("\\s+", " ");
        keyword = keyword.trim();
        try {
            // URLEncoder turns spaces into '+', and the replace turns them into %20.
            keyword = URLEncoder.encode(keyword, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return keyword;
    }

    public static Timestamp formatedDateToTimeStamp(String mFormattedDate) {
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // An ISO-style value with a 'T' separator and a trailing 'Z' is reduced to the
            // pattern's space-separated form. With the 'Z' removed, it is parsed in the device's
            // default time zone. Any failure, including null input, returns null.
            Date mUploadDate = mSimpleDateFormat.parse(mFormattedDate.replace("T", " ").replace("Z", ""));
            return new java.sql.Timestamp(mUploadDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns an empty string if the package lookup fails.
     */
    public static String getAppVersion(Activity act) {
        try {
            PackageInfo pInfo = act.getPackageManager().getPackageInfo(act.getPackageName(), 0);
            String version = pInfo.versionName;
            return version;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        return "";
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    /**
     * A hidden folder at the root of shared external storage.
     */
    public static String getTmpFileSavingPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/.RecipeApp" + "/";
    }

    public static String getTmpFileSavingPath2(Context mContext) {
        String path = "";
        try {
            // Uses the app-specific external directory. If that directory is unavailable, the
            // resulting exception is caught and the method returns an empty string.
            path = mContext.getExternalFilesDir(null).getAbsolutePath() + "/.RecipeApp" + "/";
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("mybbb", "getTmpFileSavingPath2: " + path);
        return path;
    }

    public static int dpToPx(Context context, int dp) {
        // For example, 10 dp at density 2.625 is 26.25, which rounds to 26.
        int px = Math.round(dp * (context.getResources().getDisplayMetrics().density));
        return px;
    }

    /**
     * An opaque rounded rectangle is drawn as a mask with radius pixels × density. Each flagged
     * quarter of the mask is filled square, so the chosen corners stay sharp. The input is then
     * drawn with SRC_IN, so it shows only where the mask is opaque.
     */
    public static Bitmap getRoundedCornerBitmap(Context context, Bitmap input, int pixels, int w, int h, boolean squareBL, boolean squareBR, boolean squareTL, boolean squareTR) {


        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        float densityMultiplier = context.getResources().getDisplayMetrics().density;

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, w, h);
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels * densityMultiplier;
        paint.setAntiAlias(true);
        // The canvas starts fully transparent, so the corners cut off by the mask stay
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        //bottom left
        if (squareBL)
            canvas.drawRect(0, h / 2, w / 2, h, paint);

        //bottom right
        if (squareBR)
            canvas.drawRect(w / 2, h / 2, w, h, paint);

        //top left
        if (squareTL)
            canvas.drawRect(0, 0, w / 2, h / 2, paint);

        //top right
        if (squareTR)
            canvas.drawRect(w / 2, 0, w, h / 2, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(input, 0, 0, paint);
        return output;
    }


    public static Uri getTmpPath(Context context, File file) {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(context, "in.prirevo.android.provider", file);
    }

    /**
     * The versions are compared as dot-separated integers, piece by piece, and the first
     * difference decides. For example, "1.2.10" against "1.2.9" returns true because 10 > 9.
     * Scanning stops at the first piece that is not numeric.
     */
    public static boolean isUpdateAvailable(String latest, String current) {
        try (Scanner latestScanner = new Scanner(latest);Scanner currentScanner = new Scanner(current)) {
            latestScanner.useDelimiter("\\.");
            currentScanner.useDelimiter("\\.");
            while (latestScanner.hasNextInt() && currentScanner.hasNextInt()) {
                int latestPiece = latestScanner.nextInt();
                int currentPiece = currentScanner.nextInt();
                if (latestPiece < currentPiece) {
                    return false;
                } else if (latestPiece > currentPiece) {
                    return true;
                }
            }
            if (latestScanner.hasNextInt() && (latestScanner.nextInt() != 0)) {
                return true;
            }
            if (currentScanner.hasNextInt() && (currentScanner.nextInt() != 0)) {
                return false;
            }
            return false;
        }
    }

    public static Size getImageSize(Context context, int cols, float spacingInDp, int aspectWidth,int aspectHeight){
        /*
        Size of image = screen width / cols - gap width
        Gap width = spacingInDp converted to px, taken twice
         */
        Size size;

        float dp = Resources.getSystem().getDisplayMetrics().density;
        // The spacing is converted to px and truncated before doubling. For example, 4 dp at
        // density 3 gives 12, so the gap is 24.
        float gapWidth = (int) (spacingInDp * dp) * 2;
        // The division is on integers. For example, 1080 / 2 gives 540, which minus a 24 gap
        // leaves 516; an aspect of 4:3 then gives a height of 387.
        float colWidth = context.getResources().getDisplayMetrics().widthPixels / cols;
        colWidth = colWidth - gapWidth;
        float colHeight = (colWidth * aspectHeight )/ aspectWidth;
        size = new Size((int)colWidth,(int) colHeight);
        return size;
    }

}
