/*
 * Receives the games service's one-way answer to a ResultRequest and settles the TaskSource's task
 * from it. A holder makes the task a result, and a missing holder makes it a failure.
 */
package service;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import common.api.ApiException;
import games.connect.CallbackStub;
import games.connect.ParcelUtils;
import games.connect.ResultDataHolder;
import tasks.TaskSource;

/**
 * Callback through which the games service answers a ResultRequest: a Status and a
 * ResultDataHolder, which completes the source's task.
 */
public final class ServiceCallback extends CallbackStub {
    public static final int TRANSACTION = 1;

    public final GamesClient client;

    public final TaskSource source;

    public ServiceCallback(GamesClient client, TaskSource source) {
        super("com.google.android.gms.games.internal.IGamesCallbacks");
        this.client = client;
        this.source = source;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != TRANSACTION) {
            return false;
        }
        // Status and holder are read in the order the service writes them. ensureConsumed runs
        // before the task is touched, so if it throws, the task stays incomplete.
        Status status = ParcelUtils.readTyped(data, Status.CREATOR);
        ResultDataHolder holder = ParcelUtils.readTyped(data, ResultDataHolder.CREATOR);
        ParcelUtils.ensureConsumed(data);
        // A missing holder means failure, with the status wrapped in an ApiException.
        if (holder == null) {
            source.fail(new ApiException(status));
        } else {
            // A holder wins even when the status code is not zero, and the status is then dropped.
            source.task.setResult(holder);
        }
        return true;
    }
}
