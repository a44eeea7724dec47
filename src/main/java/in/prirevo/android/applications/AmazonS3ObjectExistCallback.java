/*
 * Receives objectExistInS3's result: the payload, with transfer id or -3.
 */
package in.prirevo.android.applications;

public interface AmazonS3ObjectExistCallback {

    public void callbackObjectExist(Object payload, int transferId);
}
