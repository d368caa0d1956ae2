/*
 * Network-only LiveData: the constructor subscribes to remote fetchJoinedEvents for the type.
 * ItemsByTypeSuccessCallback then posts the parsed list through the static accessor, so the value
 * arrives only after the request returns.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ItemsByTypeLiveData extends LiveData<Resource3<? extends List<? extends Event>>> {
    public ItemsByTypeLiveData(ContentRepository2 contentRepository2, String type) {
        ContentRepository2.access$getRemoteSource$p(contentRepository2).fetchJoinedEvents(type).subscribe(new ItemsByTypeSuccessCallback<>(this), ItemsByTypeErrorCallback.INSTANCE);
    }

    public static final void access$postResult(ItemsByTypeLiveData itemsByTypeLiveData, Resource3 resource3) {
        itemsByTypeLiveData.postValue(resource3);
    }
}
