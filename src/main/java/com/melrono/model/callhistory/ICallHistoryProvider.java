/*
 * Contract for call-history access: it lets callers get the shared paged resource, load one item
 * by id, or delete an item.
 */
package com.melrono.model.callhistory;

import com.melrono.model.callhistory.storage.CallHistoryItem;
import com.melrono.model.callhistory.storage.CallHistoryNetworkResource;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ICallHistoryProvider {
    CallHistoryNetworkResource getCallHistoryNetworkResource();
    Single<CallHistoryItem> getCallHistoryItem(long itemId);
    Completable deleteCallHistoryItem(CallHistoryItem item);
}
