/*
 * Deletes files on background AsyncTasks: one path with its MediaStore row, temp-folder files
 * named like given paths, or the whole temp folder; each method starts a fresh task, as an
 * AsyncTask runs once.
 */
package in.prirevo.android.utilities;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

public class DeleteFiles {
	
	public void deleteAll() {
		DeleteAllAsync task = new DeleteAllAsync();
		task.execute();
	}
	
	public void deleteFiles(ArrayList<String> paths) {
		DeleteAsync async = new DeleteAsync();
		async.execute(paths);
	}
	
	public void deleteFile(String path, Context context) {
		DeleteSingleAsync async = new DeleteSingleAsync();
		// Order matters: doInBackground reads the path at index 0 and the Context at index 1.
		async.execute(path,context);
	}
	
	public class DeleteSingleAsync extends AsyncTask<Object, Void, Void> {
		
		@Override
		public Void doInBackground(Object... params) {
			try{
				String path = (String)params[0];
				Context context = (Context)params[1];
				File file = new File(path);
				try{
					file.delete();
				} catch(Exception e) {
					e.printStackTrace();
				}
				Uri uri = MediaStore.Files.getContentUri("external");
        		ContentResolver resolver = context.getContentResolver();
        		int rows = resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{path});
        		String canonical = file.getCanonicalPath();
        		// If no row matched and the path differs from its canonical form, the removal is
        		// retried with the canonical path.
        		if(rows == 0 && !canonical.equals(path)) {
        			resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonical});
        		}
			} catch(Exception e) {
				e.printStackTrace();
			}
			return null;
		}
		
	}
	
	public class DeleteAsync extends AsyncTask<ArrayList<String>, Void, Void> {

		@Override
		public Void doInBackground(ArrayList<String>... params) {
			ArrayList<String> imagePaths = params[0];
				try {
					for(int i = 0; i < imagePaths.size(); i++) {
						String path = imagePaths.get(i);
						if(path != null) {
							// Only the name after the last slash is kept, so the same-named file
							// in the temp folder is removed, not the given path.
							String name = path.substring(path.lastIndexOf('/') + 1);
							File imagefile = new File(Utilities.getTmpFileSavingPath() + name);
							imagefile.delete();
						}
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
				return null;
		}
		
	}
	
	public class DeleteAllAsync extends AsyncTask<Void, Void, Void> {

		@Override
		public Void doInBackground(Void... params) {
			try {
				File folder = new File(Utilities.getTmpFileSavingPath());
				if(folder.exists()) {
					File[] allFiles = folder.listFiles();
					// Only the folder's direct entries are deleted; a subfolder that is not empty
					// stays, since File.delete removes only empty directories.
					for(int i = 0; i < allFiles.length; i++) {
						allFiles[i].delete();
					}
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
			
			return null;
		}
		
	}
}
