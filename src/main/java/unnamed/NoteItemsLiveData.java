/*
 * Fetches the plans of one semester through the remote fetchSemesterPlan call from its
 * constructor; NoteItemsResponseHandler parses and posts the result through publish.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class NoteItemsLiveData extends LiveData<Resource2<? extends List<? extends Plan>>> {
	public NoteItemsLiveData(CourseRepository2 repository, long semesterId) {
		CourseRepository2.getRemoteSource(repository)
			.fetchSemesterPlan(semesterId)
			.subscribe
		(
			new NoteItemsResponseHandler(this),
			NoteItemsErrorHandler.IGNORE_ERROR
		);
	}


	public static final void publish(NoteItemsLiveData liveData, Resource2<List<Plan>> listResource2) {
		liveData.postValue(listResource2);
	}
}
