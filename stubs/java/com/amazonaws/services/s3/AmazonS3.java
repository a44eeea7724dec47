/*
 * Stand-in for com.amazonaws.services.s3.AmazonS3 (AWS SDK for Android): the calls the app and the
 * TransferUtility stand-in make.
 */
package com.amazonaws.services.s3;

import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.File;
import java.io.IOException;

public interface AmazonS3 {
    void setRegion(Region region);

    void setEndpoint(String endpoint);

    ObjectListing listObjects(String bucketName, String prefix);

    void putObject(String bucketName, String key, File file, ObjectMetadata metadata) throws IOException;

    void getObject(String bucketName, String key, File destination) throws IOException;
}
