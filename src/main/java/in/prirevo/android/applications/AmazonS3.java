/*
 * An Application subclass that, after AppController's setup, builds one S3 client from Cognito
 * identity-pool credentials and one TransferUtility on top of it, then publishes itself through
 * getInstance. Uploads and downloads go through TransferUtility and return its integer transfer
 * id, which cancelUpload, resumeUpload and getTransferObserverObject take back. objectExistInS3
 * checks a key off the main thread with ObjectExistTask. If nothing is found, it uploads the
 * payload as a step video before calling back.
 */
package in.prirevo.android.applications;

import android.os.AsyncTask;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;

import in.prirevo.android.R;
import in.prirevo.android.models.StepsVideos;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AmazonS3 extends AppController {

    /**
     * This field stays null until onCreate finishes, so getInstance returns null when called
     * earlier.
     */
    private static AmazonS3 mInstance;
    private com.amazonaws.services.s3.AmazonS3 s3;
    private TransferUtility transferUtility;

    public static final String TAG = AmazonS3.class.getSimpleName();

    public static synchronized AmazonS3 getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize the Amazon Cognito credentials provider

        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                getApplicationContext(),
                getString(R.string.amazon_identity_pool), // Identity Pool ID
                Regions.AP_SOUTH_1 // Region
        );


        ClientConfiguration clientConfig = new ClientConfiguration();
        // The socket timeout is in milliseconds, so 1000000 is about 16.7 minutes. A failed
        // request is retried up to 3 times.
        clientConfig.setSocketTimeout(1000000);
        clientConfig.setMaxErrorRetry(3);

        s3 = new AmazonS3Client(credentialsProvider, clientConfig);
        s3.setRegion(Region.getRegion(Regions.AP_SOUTH_1));
        // This endpoint is applied after setRegion, so it takes the place of the regional host
        // that setRegion chose.
        s3.setEndpoint(getS3Endpoint());

        transferUtility = new TransferUtility(s3, getApplicationContext());

        // The instance is published last, so a non-null getInstance means s3 and transferUtility
        // are already built.
        mInstance = this;
    }

    /** The S3 endpoint setting (prirevo.s3_endpoint) that the client uploads to. */
    public static String getS3Endpoint() {
        // The system property is read on every call, and the regional host is the fallback when
        // the property is unset.
        return System.getProperty("prirevo.s3_endpoint", "s3-ap-south-1.amazonaws.com");
    }

    /** The URL of a file in the bucket that UploadImage uploads to: the S3 endpoint (path style), the bucket, the key. */
    public static String getObjectUrl(String key) {
        String endpoint = getS3Endpoint();
        return (endpoint.contains("://") ? endpoint : "https://" + endpoint) + "/betterbutterbucket-silver/" + key;
    }

    /**
     * filePath is the local file and objectKey the key it is stored under. The returned transfer id
     * is what cancel, resume and observer lookups take.
     */
    public int UploadImage(String filePath, String objectKey) {
        ObjectMetadata objectMetadata = new ObjectMetadata();
        Map<String, String> userMetadata = new HashMap<String, String>();
        // A max-age of 31104000 seconds is 360 days. The user-metadata map stays empty.
        objectMetadata.setCacheControl("public, max-age=31104000");
        objectMetadata.setUserMetadata(userMetadata);


        return transferUtility.upload("betterbutterbucket-silver", objectKey, new File(filePath), objectMetadata).getId();
    }

    public int UploadAudio(String filePath, String objectKey) {
        // Unlike UploadImage, audio and video uploads pass no ObjectMetadata, so no Cache-Control
        // is set on them.
        return transferUtility.upload("betterbutterbucket-silver/user_audio", objectKey, new File(filePath)).getId();
    }

    public int UploadVideo(String filePath, String objectKey) {
        return transferUtility.upload("betterbutterbucket-silver/user_videos", objectKey, new File(filePath)).getId();
    }

    /**
     * Here the remote object key comes first and the local destination path second, the reverse of
     * the upload methods.
     */
    public int DownloadVideo(String objectKey, String filePath) {
        return transferUtility.download("betterbutterbucket-silver", objectKey, new File(filePath)).getId();
    }

    public void cancelUpload(int id) {
        // Whatever transfer id is passed goes straight to TransferUtility.cancel, so a download id
        // works here too.
        transferUtility.cancel(id);
    }

    public void resumeUpload(int id) {
        transferUtility.resume(id);
    }

    public TransferObserver getTransferObserverObject(int transferId) {
        return transferUtility.getTransferById(transferId);
    }

    /**
     * The key, callback and payload go into one list in this fixed order, and ObjectExistTask
     * reads them back by index 0, 1 and 2.
     */
    public void objectExistInS3(String bucketKey, Object payload, AmazonS3ObjectExistCallback callback) {
        ArrayList<Object> objects = new ArrayList<>();
        objects.add(bucketKey);
        objects.add(callback);
        objects.add(payload);
        new ObjectExistTask().execute(objects);
    }

    public class ObjectExistTask extends AsyncTask<Object,Void,Boolean> {

        public String objectKey;
        public AmazonS3ObjectExistCallback callback;
        public Object payload;

        @Override
        public Boolean doInBackground(Object... objects) {
            ArrayList<Object> objectArrayList=(ArrayList<Object>)objects[0];
            callback=(AmazonS3ObjectExistCallback)objectArrayList.get(1);
            payload=objectArrayList.get(2);
            objectKey=(String)objectArrayList.get(0);
            try {
                // The key is used as a prefix, so any object whose key starts with it counts as
                // found. For example, checking step.mp4 also matches step.mp4.bak.
                ObjectListing objectListing = s3.listObjects("betterbutterbucket-silver", objectKey);
                if (!objectListing.getObjectSummaries().isEmpty()) {
                    return true;
                }
            }catch (Exception e){
                // Any failure, such as no network, returns false, which makes onPostExecute start
                // an upload.
                e.printStackTrace();
                return false;
            }

            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if(result){
                // When the key is found, the callback receives -3 in place of a transfer id and no
                // upload starts.
                callback.callbackObjectExist(payload,-3);
            }else{
                // When the key is not found, the payload must be a StepsVideos. The file name
                // after the last '/' becomes the key, so /sdcard/x/step1.mp4 is uploaded through
                // UploadVideo as step1.mp4.
                StepsVideos stepsVideos=(StepsVideos)payload;
                int transferId = AmazonS3.getInstance().UploadVideo(stepsVideos.getFilePath(), stepsVideos.getFilePath().substring(stepsVideos.getFilePath().lastIndexOf('/') + 1));
                callback.callbackObjectExist(payload,transferId);
            }
        }
    }
}
