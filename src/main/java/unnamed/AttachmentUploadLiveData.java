/*
 * Exposes one attachment upload as LiveData. The constructor subscribes to the remote uploadImages
 * call, and AttachmentUploadResponseObserver hands its Resource back through postResult.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.List;

public final class AttachmentUploadLiveData extends LiveData<Resource<? extends ErrorInfo>>
{
    public final List<File> attachments;
    
    public AttachmentUploadLiveData(final EventRepository repository, final Context context, final long n, final List<? extends File> attachments) {
        this.attachments = (List<File>)attachments;
        // The subscription is made in the constructor rather than in onActive, so each new
        // instance subscribes once, whether or not anything observes it.
        repository.getRemoteSource().uploadImages(context, n, (List)attachments).subscribe(new AttachmentUploadResponseObserver<>(this), AttachmentUploadErrorObserver.INSTANCE);
    }
    
    /**
     * postValue hands the value to the main thread, so the response observer may call this from
     * any thread.
     */
    public static final void postResult(final AttachmentUploadLiveData liveData, final Resource<? extends ErrorInfo> resource) {
        liveData.postValue((Resource)resource);
    }
}
