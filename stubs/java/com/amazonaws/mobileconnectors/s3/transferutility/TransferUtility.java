/*
 * Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility (AWS SDK for Android): uploads
 * and downloads run one after another on a background thread through the S3 client stand-in; each has an id and
 * an observer. Transfers are kept in memory only.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, TransferObserver> OBSERVERS = new ConcurrentHashMap<>();
    private static final Map<Integer, Runnable> JOBS = new ConcurrentHashMap<>();
    private static final Map<Integer, Future<?>> RUNNING = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "TransferUtility");
        t.setDaemon(true);
        return t;
    });

    private final AmazonS3 s3;

    public TransferUtility(AmazonS3 s3, Context context) {
        this.s3 = s3;
    }

    public TransferObserver upload(String bucket, String key, File file) {
        return upload(bucket, key, file, null);
    }

    public TransferObserver upload(String bucket, String key, File file, ObjectMetadata metadata) {
        return start(o -> {
            s3.putObject(bucket, key, file, metadata);
            // Progress is reported once, after the request ends, as the file's full length out of
            // its full length; the SDK reports bytes as they move.
            o.progress(file.length(), file.length());
        });
    }

    public TransferObserver download(String bucket, String key, File file) {
        return start(o -> {
            s3.getObject(bucket, key, file);
            o.progress(file.length(), file.length());
        });
    }

    public TransferObserver getTransferById(int id) {
        return OBSERVERS.get(id);
    }

    public boolean cancel(int id) {
        Future<?> f = RUNNING.remove(id);
        TransferObserver o = OBSERVERS.get(id);
        if (f == null || o == null || o.getState() == TransferState.COMPLETED) {
            return false;
        }
        // cancel(false) does not stop a job that is already running, so it can still end COMPLETED
        // or FAILED after this CANCELED; the SDK stops the transfer.
        f.cancel(false);
        o.changeState(TransferState.CANCELED);
        return true;
    }

    public TransferObserver resume(int id) {
        TransferObserver o = OBSERVERS.get(id);
        if (o != null && (o.getState() == TransferState.FAILED || o.getState() == TransferState.CANCELED || o.getState() == TransferState.PAUSED)) {
            RUNNING.put(id, EXECUTOR.submit(JOBS.get(id)));
        }
        return o;
    }

    private interface Work {
        void run(TransferObserver observer) throws Exception;
    }

    private TransferObserver start(Work work) {
        TransferObserver o = new TransferObserver(NEXT_ID.getAndIncrement());
        Runnable job = () -> {
            o.changeState(TransferState.IN_PROGRESS);
            try {
                work.run(o);
                o.changeState(TransferState.COMPLETED);
            } catch (Exception e) {
                o.fail(e);
            }
        };
        OBSERVERS.put(o.getId(), o);
        JOBS.put(o.getId(), job);
        RUNNING.put(o.getId(), EXECUTOR.submit(job));
        return o;
    }
}
