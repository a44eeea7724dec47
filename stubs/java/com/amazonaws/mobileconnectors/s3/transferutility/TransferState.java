/*
 * Stand-in for com.amazonaws.mobileconnectors.s3.transferutility.TransferState (AWS SDK for Android).
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING, IN_PROGRESS, PAUSED, RESUMED_WAITING, COMPLETED, CANCELED, FAILED, WAITING_FOR_NETWORK
}
