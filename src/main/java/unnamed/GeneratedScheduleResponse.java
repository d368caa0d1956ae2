package unnamed;

import java.util.List;

public final class GeneratedScheduleResponse {
   @ur1("courses")
   public final List<Course> courses;
   @ur1("schedules")
   public final List<PlannedSchedule> schedules;

   public GeneratedScheduleResponse() {
      // Mask 3 sets both bits, so both lists become xb2.d().
      this((List)null, (List)null, 3, (qf2)null);
   }

   // Each set bit in mask replaces the matching argument with an empty list.
   public GeneratedScheduleResponse(List courses, List schedules, int mask, qf2 marker) {
      // Bit 0x1 replaces courses and bit 0x2 replaces schedules. Other bits are ignored.
      this((mask & 1) != 0 ? xb2.d() : courses, (mask & 2) != 0 ? xb2.d() : schedules);
   }

   /**
    * Accepts null lists, and the getters compensate for them.
    */
   public GeneratedScheduleResponse(List<Course> courses, List<PlannedSchedule> schedules) {
      this.courses = courses;
      this.schedules = schedules;
   }

   public final List<Course> getCourses() {
      List<Course> list = this.courses;
      // The getter never returns null: a null field is replaced by xb2.d().
      if (list == null) {
         list = xb2.d();
      }

      return list;
   }

   public final List<PlannedSchedule> getSchedules() {
      List<PlannedSchedule> list = this.schedules;
      if (list == null) {
         list = xb2.d();
      }

      return list;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GeneratedScheduleResponse) {
            GeneratedScheduleResponse response = (GeneratedScheduleResponse)other;
            // Compares the raw fields, not the getter results. Two responses whose getters return
            // the same lists can still differ here if one field is null.
            if (uf2.a(this.courses, response.courses) && uf2.a(this.schedules, response.schedules)) {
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

      return coursesHash * 31 + schedulesHash;
   }

   @Override
   public String toString() {
      return "GeneratedScheduleResponse(_courses=" + this.courses + ", _schedules=" + this.schedules + ")";
   }
}
