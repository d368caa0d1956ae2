package unnamed;

import com.google.gson.Gson;
import unnamed.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CourseItemsResponseHandler<T> implements g72<ApiResponse> {
	public CourseItemsResponseHandler(CourseItemsLiveData liveData){
	this.liveData = liveData;
	}
	@Override
	public final void a(ApiResponse apiResponse) {
		ArrayList<CourseItem> arrayList;
		// Missing data publishes a null list, not an empty one, so observers must handle both
		// cases.
		if (apiResponse.getData() == null) {
			arrayList = null;
		} else {
			/**
			* Data that cannot be parsed gives an empty list
			**/
			try {
				Gson gson = (new GsonBuilder()).registerTypeAdapterFactory(new StringTypeAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				CourseItem[] courseItems = gson.fromJson(apiResponse.getData(), CourseItem[].class);
				List items = tb2.c(courseItems);
				arrayList = new ArrayList<>(items);
			} catch (Exception e) {
				// The parse failure is not printed here, unlike the handlers that parse a single
				// object.
				arrayList = new ArrayList<>();
			}
		}
		// This is published in every case, carrying the response error next to the list.
		CourseItemsLiveData.publish(this.liveData, new Resource2<List<CourseItem>>(arrayList, 
			apiResponse.getError(), 
			null, 
			false, 
			new Date(), 
			true, 
			DataSource2.NETWORK, 
			4, 
			null));
	}
	public final CourseItemsLiveData liveData;
}
