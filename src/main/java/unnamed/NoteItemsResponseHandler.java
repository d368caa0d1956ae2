/*
 * Parses the semester-plan response into a resizable list of Plan and posts it, with the
 * response's error and the current time, to the owning NoteItemsLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.collections.ArraysKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NoteItemsResponseHandler<T> implements Consumer<ApiResponse> {
	public NoteItemsResponseHandler(NoteItemsLiveData liveData) {
		this.liveData = liveData;
	}
	@Override
	public final void accept(ApiResponse apiResponse) {
		ArrayList<Plan> arrayList;
		// Null data posts a null list, while data that fails to parse posts an empty one, so
		// observers can tell the two apart.
		if (apiResponse.getData() == null) {
			arrayList = null;
		} else {
			/**
			* Data that cannot be parsed gives an empty list
			**/
			try {
				Gson gson = (new GsonBuilder()).registerTypeAdapterFactory(new StringTypeAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				Plan[] plans = gson.fromJson(apiResponse.getData(), Plan[].class);
				// Copying the fixed-size asList view into an ArrayList makes the posted list
				// resizable.
				List items = ArraysKt.asList(plans);
				arrayList = new ArrayList<>(items);
			} catch (Exception e) {
				arrayList = new ArrayList<>();
			}
		}
		NoteItemsLiveData.publish(this.liveData, new Resource2<List<Plan>>(arrayList, 
			apiResponse.getError(), 
			null, 
			false, 
			new Date(), 
			true, 
			DataSource2.NETWORK, 
			4, 
			null));
	}
	public final NoteItemsLiveData liveData;
}
