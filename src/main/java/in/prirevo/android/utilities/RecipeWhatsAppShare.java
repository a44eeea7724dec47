/*
 * Shares a recipe to WhatsApp. It shows a progress dialog and, when storage write permission is
 * granted, loads the recipe's first image as a 400x400 bitmap through Glide. It then hands that
 * bitmap, or null, with the recipe to a ShareTask. The task writes the bitmap as a JPEG temp file
 * off the main thread and returns its URI string. On the main thread it then dismisses the dialog
 * and sends an intent aimed at the WhatsApp package, carrying an image or only text.
 */
package in.prirevo.android.utilities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import androidx.core.content.ContextCompat;

import in.prirevo.android.models.Recipe;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecipeWhatsAppShare {

    /**
     * Set by shareRecipe and read by every ShareTask for the file URI, the toast and
     * startActivity, so shareRecipe must run before any task. Each call overwrites it.
     */
    public Context context;
    /**
     * Shown when sharing starts and cancelled by whichever task reaches onPostExecute.
     */
    private ProgressDialog progressDialog;

    public void shareRecipe(final Context mContext, final Recipe recipe){
        this.context = mContext;

        try{
            // If showing the dialog throws, the error is only logged and sharing goes on.
            // progressDialog may then be null or not showing.
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Without write permission the image step is skipped and only text is shared.
        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            // Only the first image URL is used; an empty list leads to a text-only share.
            if (recipe.getImageUrls().size() > 0){
                Glide.with(mContext)
                        .asBitmap()
                        .load(recipe.getImageUrls().get(0))
                        .priority(Priority.IMMEDIATE)
                        .into(new CustomTarget<Bitmap>(400, 400) {
                            // Glide also clears a failed load later (when the screen goes), which
                            // must not share a second time.
                            private boolean failed;

                            @Override
                            public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> glideAnimations) {
                                new ShareTask().execute(resource, recipe);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                /* returning empty bitmap since the image does not load through glide. */
                                if (!failed)
                                    new ShareTask().execute(null, recipe);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                /* returning empty bitmap since the image does not load through glide. */
                                failed = true;
                                // A null bitmap makes doInBackground return null, so onPostExecute
                                // shares text only.
                                new ShareTask().execute(null, recipe);
                            }

                        });
            }else{
                /* returning empty bitmap since the image does not load through glide. */
                new ShareTask().execute(null, recipe);
            }
        }else{
            /* returning empty bitmap since the image does not load through glide. */
            new ShareTask().execute(null, recipe);
        }
    }

    /**
     * Params must come in the order bitmap (may be null), then Recipe. The recipe is kept in recipe for
     * onPostExecute.
     */
    public class ShareTask extends AsyncTask<Object, Void, String> {

        /**
         * Filled in doInBackground and read in onPostExecute; AsyncTask makes the background write
         * visible to the main thread.
         */
        public Recipe recipe;

        public ShareTask(){

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Object... params) {
            // The casts rely on the params order. Swapped or missing params throw
            // ClassCastException or ArrayIndexOutOfBoundsException.
            Bitmap resource = (Bitmap)params[0];
            recipe = (Recipe) params[1];
            Uri uri = null;
            if(resource != null){
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The bitmap is compressed in memory at JPEG quality 60 before any file is
                // touched.
                resource.compress(Bitmap.CompressFormat.JPEG, 60, bytes);//resource is bitmap

                // The directory is created if missing. The file name is fixed, so each share
                // overwrites the previous image.
                File f = new File(Utilities.getTmpFileSavingPath());
                f.mkdirs();
                f = new File(f, "whatsappshare.jpg");

                try {
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                //write the bytes in file
                try {
                    FileOutputStream fo = new FileOutputStream(f);
                    try {
                        fo.write(bytes.toByteArray());
                    } finally {
                        fo.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Write errors are only logged, and the URI of the file is returned regardless.
                uri = Utilities.getTmpPath(context, f);
                // This string reaches onPostExecute as path and is parsed back into a Uri there.
                return uri.toString();
            }
            return null;
        }

        @Override
        public void onPostExecute(String path) {
            super.onPostExecute(path);

            try {
                // The null check covers the case where creating the dialog failed in shareRecipe.
                if (progressDialog != null && progressDialog.isShowing()){
                    progressDialog.cancel();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            Uri newUri = null;
            if (path != null){
                newUri = Uri.parse(path);
            }

            String shareText = "";
            // A recipe's own share message is used as is. Otherwise the text names the recipe URL,
            // or the name when there is no URL, followed by the app download links.
            if (recipe.getShareMessage() != null){
                shareText = recipe.getShareMessage();
            }else{
                shareText = recipe.getRecipeUrl() == null ? "Check out this recipe on CookNook - " + recipe.getName() : "Check out this recipe on CookNook - "  + recipe.getRecipeUrl();
                shareText += "\n\nDownload India's favourite recipe app here -\niPhone -  http://links.example/ios\nAndroid - http://links.example/android";
            }


            try
            {
                Intent waIntent = new Intent();
                // Restricting the intent to WhatsApp means startActivity throws when it is
                // missing. The catch below turns that into the toast.
                waIntent.setPackage("com.whatsapp");
                waIntent.setAction(Intent.ACTION_SEND);
                waIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                if (newUri != null){
                    waIntent.putExtra(Intent.EXTRA_STREAM, newUri);
                    // With a stream attached, the read-URI flag lets WhatsApp open the file behind
                    // newUri.
                    waIntent.setType("image/jpg");
                    waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }else{
                    waIntent.setType("text/plain");
                }

                context.startActivity(waIntent);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                Toast.makeText(context, "WhatsApp is not installed on your phone", Toast.LENGTH_LONG).show();
            }
        }
    }
}
