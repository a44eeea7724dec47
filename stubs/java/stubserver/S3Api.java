/*
 * Stands in for Amazon S3, which the app's S3 client (applications/AmazonS3, through the AWS stand-in in
 * stubs/java/com/amazonaws) reaches at "<server>/s3" when the setting prirevo.s3_endpoint points here:
 * path-style PUT and GET of objects ("/s3/<bucket>/<key>") and a prefix listing ("/s3/<bucket>?prefix=").
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

final class S3Api {
    /** The bucket the app uploads to (applications/AmazonS3) and builds its file URLs from. */
    static final String BUCKET = "betterbutterbucket-silver";
    private final Map<String, byte[]> objects = new TreeMap<>();

    /** Stores an object ("<bucket>/<key>"), as the backend's own uploads to the bucket do. */
    synchronized void put(String path, byte[] body) { objects.put(path, body); }

    synchronized StubServer.Res serve(String method, String path, StubServer.Req r) {
        if (method.equals("PUT")) {
            objects.put(path, r.raw);
            return new StubServer.Res(200, new byte[0], "application/xml");
        }
        if (!method.equals("GET")) return StubServer.error(405, "Method not allowed: " + method);
        if (r.q("prefix") != null) {
            String bucket = path.replaceAll("/$", "") + "/";
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ListBucketResult>");
            for (String k : objects.keySet()) {
                if (k.startsWith(bucket + r.q("prefix"))) xml.append("<Contents><Key>").append(k.substring(bucket.length())).append("</Key></Contents>");
            }
            return new StubServer.Res(200, xml.append("</ListBucketResult>").toString().getBytes(StandardCharsets.UTF_8), "application/xml");
        }
        byte[] body = objects.get(path);
        return body == null ? StubServer.error(404, "NoSuchKey: " + path) : new StubServer.Res(200, body, "application/octet-stream");
    }
}
