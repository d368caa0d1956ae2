/*
 * Turns the remote registration response into a schedule resource: the data is parsed with Gson, a
 * parsed schedule is saved to the local source, and a network-tagged resource is always posted to
 * the owning CachedCourseLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class CachedCourseResponseHandler<T> implements Consumer<ApiResponse> {
        public CachedCourseResponseHandler(CachedCourseLiveData liveData, Schedule cachedSchedule) {
            this.liveData = liveData;
            this.cachedSchedule = cachedSchedule;
        }

        @Override
        public final void accept(ApiResponse ResponseInfoNonCSA) {
            // Null data and a parse failure both leave this null; a failure only prints its stack
            // trace and is not rethrown.
            Schedule enrollmentSemester = null;
            if (ResponseInfoNonCSA.getData() != null) {
                try {
                    Gson gson = (new GsonBuilder()).registerTypeAdapterFactory(new StringTypeAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                    enrollmentSemester = (Schedule) gson.fromJson(ResponseInfoNonCSA.getData(), Schedule.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    enrollmentSemester = null;
                }
            } 

			/**
			* A fresh schedule is stored locally before it is published
			**/
            if (enrollmentSemester != null) {
                // The save comes before getLastUpdated is read below, so the posted time is what
                // the local source reports after storing.
                CourseRepository2.getLocalSource(this.liveData.repository).saveSchedule(enrollmentSemester);
            }

            // A null schedule is posted too, replacing any cached value already posted; the fourth
            // argument is true only when a cached schedule existed at construction.
            CachedCourseLiveData.publish(this.liveData, new Resource2(enrollmentSemester, ResponseInfoNonCSA.getError(), null, this.cachedSchedule != null, CourseRepository2.getLocalSource(this.liveData.repository).getLastUpdated(), (Boolean)null, DataSource2.NETWORK, 36, null));
        }


        public final CachedCourseLiveData liveData;
        public final Schedule cachedSchedule;
    }
