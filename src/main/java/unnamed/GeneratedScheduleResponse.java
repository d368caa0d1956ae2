/*
 * Gson-mapped pair of lists, courses and planned schedules. The masked constructor swaps in empty
 * lists and delegates to the two-list constructor. That constructor stores whatever it is given,
 * including null, and the getters then hide null by returning an empty list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GeneratedScheduleResponse {
   @SerializedName("courses")
   public final List<Course> courses;
   @SerializedName("schedules")
   public final List<PlannedSchedule> schedules;

   public GeneratedScheduleResponse() {
      // Mask 3 sets both bits, so both lists become CollectionsKt.emptyList().
      this((List)null, (List)null, 3, (DefaultConstructorMarker)null);
   }

   // Each set bit in mask replaces the matching argument with an empty list.
   public GeneratedScheduleResponse(List courses, List schedules, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : courses, (mask & 2) != 0 ? CollectionsKt.emptyList() : schedules);
   }

   public GeneratedScheduleResponse(List<Course> courses, List<PlannedSchedule> schedules) {
      this.courses = courses;
      this.schedules = schedules;
   }

   public final List<Course> getCourses() {
      List<Course> list = this.courses;
      // The getter never returns null: a null field is replaced by CollectionsKt.emptyList().
      if (list == null) {
         list = CollectionsKt.emptyList();
      }

      return list;
   }

   public final List<PlannedSchedule> getSchedules() {
      List<PlannedSchedule> list = this.schedules;
      if (list == null) {
         list = CollectionsKt.emptyList();
      }

      return list;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GeneratedScheduleResponse) {
            GeneratedScheduleResponse response = (GeneratedScheduleResponse)other;
            // Compares the raw fields, not the getters, so a null list and an empty list count as
            // different even though their getters return equal lists.
            if (Intrinsics.areEqual(this.courses, response.courses) && Intrinsics.areEqual(this.schedules, response.schedules)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      List list = this.courses;
      int schedulesHash = 0;
      int coursesHash;
      if (list != null) {
         coursesHash = list.hashCode();
      } else {
         coursesHash = 0;
      }

      list = this.schedules;
      if (list != null) {
         schedulesHash = list.hashCode();
      }

      // Null lists contribute 0; for example null courses and an empty schedules list hash to
      // 0*31+1 = 1, since an empty list hashes to 1.
      return coursesHash * 31 + schedulesHash;
   }

   @Override
   public String toString() {
      // The labels carry an underscore prefix and print the raw fields, so a null list shows as
      // null.
      return "GeneratedScheduleResponse(_courses=" + this.courses + ", _schedules=" + this.schedules + ")";
   }
}
