/*
 * Stand-in for com.amazonaws.services.s3.AmazonS3Client (AWS SDK for Android, whose Cognito credentials can't be
 * had here). A small working client of S3's REST calls in path style (PUT and GET of an object, a prefix listing)
 * against the endpoint the app sets: "host[:port][/path]" over https, or a full "http://..." URL.
 */
package com.amazonaws.services.s3;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AmazonS3Client implements AmazonS3 {
    private static final Pattern KEY = Pattern.compile("<Key>([^<]*)</Key>");

    private final ClientConfiguration config;
    private String endpoint = "s3.amazonaws.com";

    /**
     * The credentials provider is ignored, so every request goes unsigned, unlike the SDK, which
     * signs each request; the configuration's retry count is never read either, so a failed
     * request is not retried.
     */
    public AmazonS3Client(CognitoCachingCredentialsProvider credentialsProvider, ClientConfiguration config) {
        this.config = config;
    }

    @Override
    public void setRegion(Region region) {
        endpoint = "s3." + region.getName() + ".amazonaws.com";
    }

    @Override
    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    private HttpURLConnection open(String path) throws IOException {
        String base = endpoint.contains("://") ? endpoint : "https://" + endpoint;
        HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/$", "") + "/" + path).openConnection();
        // The socket timeout also serves as the connect timeout here, whereas the SDK's
        // configuration keeps a separate connection timeout.
        c.setConnectTimeout(config.getSocketTimeout());
        c.setReadTimeout(config.getSocketTimeout());
        return c;
    }

    private static void check(HttpURLConnection c) throws IOException {
        // Any status outside 200 to 299 becomes a plain IOException, where the SDK throws its
        // AmazonServiceException carrying the S3 error.
        if (c.getResponseCode() / 100 != 2) {
            throw new IOException("S3 answered " + c.getResponseCode() + " for " + c.getURL());
        }
    }

    @Override
    public ObjectListing listObjects(String bucketName, String prefix) {
        ObjectListing listing = new ObjectListing();
        try {
            HttpURLConnection c = open(bucketName + "?prefix=" + URLEncoder.encode(prefix, "UTF-8"));
            check(c);
            try (InputStream in = c.getInputStream()) {
                Matcher m = KEY.matcher(new String(readAll(in), StandardCharsets.UTF_8));
                while (m.find()) {
                    listing.getObjectSummaries().add(new S3ObjectSummary(bucketName, m.group(1)));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return listing;
    }

    @Override
    public void putObject(String bucketName, String key, File file, ObjectMetadata metadata) throws IOException {
        HttpURLConnection c = open(bucketName + "/" + key);
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setFixedLengthStreamingMode(file.length());
        if (metadata != null) {
            if (metadata.getCacheControl() != null) {
                c.setRequestProperty("Cache-Control", metadata.getCacheControl());
            }
            for (Map.Entry<String, String> e : metadata.getUserMetadata().entrySet()) {
                c.setRequestProperty("x-amz-meta-" + e.getKey(), e.getValue());
            }
        }
        try (OutputStream out = c.getOutputStream()) {
            Files.copy(file.toPath(), out);
        }
        check(c);
    }

    @Override
    public void getObject(String bucketName, String key, File destination) throws IOException {
        HttpURLConnection c = open(bucketName + "/" + key);
        check(c);
        try (InputStream in = c.getInputStream()) {
            Files.copy(in, destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
