/*
 * An immutable plan record that holds a credit range and three lists, with JSON keys set by Gson's
 * SerializedName. equals, hashCode and toString each cover all five fields. The mask constructor
 * fills Kotlin-style defaults, and the no-argument constructor uses it to give zero credits and
 * empty lists.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlanComponent {
    @SerializedName("creditMin")
    public final double creditMin;
    @SerializedName("creditMax")
    public final double creditMax;
    @SerializedName("advisingCourses")
    public final List<PlannedCourse> advisingCourses;
    @SerializedName("selectedCourses")
    public final List<PlannedCourse> selectedCourses;
    @SerializedName("registeredSectionIds")
    public final List<Long> registeredSectionIds;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlanComponent) {
                PlanComponent planComponent = (PlanComponent) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. The
                // lists are compared with List.equals, which checks the elements in order.
                return Double.compare(this.creditMin, planComponent.creditMin) == 0 && Double.compare(this.creditMax, planComponent.creditMax) == 0 && Intrinsics.areEqual(this.advisingCourses, planComponent.advisingCourses) && Intrinsics.areEqual(this.selectedCourses, planComponent.selectedCourses) && Intrinsics.areEqual(this.registeredSectionIds, planComponent.registeredSectionIds);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        double creditMinValue = this.creditMin;
        long creditMinBits = Double.doubleToLongBits(creditMinValue);
        double creditMaxValue = getCreditMax();
        long creditMaxBits = Double.doubleToLongBits(creditMaxValue);
        // Each credit's 64-bit pattern is folded by XOR-ing its halves, and the parts are combined
        // with the multiplier 31. A null list contributes 0.
        int hash = (((((int) (creditMinBits ^ (creditMinBits >>> 32))) * 31) + ((int) (creditMaxBits ^ (creditMaxBits >>> 32)))) * 31) + (this.advisingCourses != null ? this.advisingCourses.hashCode() : 0);
        return (((hash * 31) + (this.selectedCourses != null ? this.selectedCourses.hashCode() : 0)) * 31) + (this.registeredSectionIds != null ? this.registeredSectionIds.hashCode() : 0);
    }

    public String toString() {
        return "PlanComponent(creditMin=" + this.creditMin + ", creditMax=" + getCreditMax() + ", advisingCourses=" + this.advisingCourses + ", selectedCourses=" + this.selectedCourses + ", registeredSectionIds=" + this.registeredSectionIds + ")";
    }

    /**
     * The lists are stored as given, not copied, so later changes to a caller's mutable list show
     * through this object.
     */
    public PlanComponent(double creditMin, double creditMax, List<PlannedCourse> advisingCourses, List<PlannedCourse> selectedCourses, List<Long> registeredSectionIds) {
        Intrinsics.checkNotNullParameter(advisingCourses, "advisingCourses");
        Intrinsics.checkNotNullParameter(selectedCourses, "selectedCourses");
        Intrinsics.checkNotNullParameter(registeredSectionIds, "registeredSectionIds");
        this.creditMin = creditMin;
        this.creditMax = creditMax;
        this.advisingCourses = advisingCourses;
        this.selectedCourses = selectedCourses;
        this.registeredSectionIds = registeredSectionIds;
    }

    public final double getCreditMin() {
        return this.creditMin;
    }

    public final double getCreditMax() {
        return this.creditMax;
    }

    public final List<PlannedCourse> getAdvisingCourses() {
        return this.advisingCourses;
    }

    public final List<PlannedCourse> getSelectedCourses() {
        return this.selectedCourses;
    }

    public PlanComponent(double creditMin, double creditMax, List advisingCourses, List selectedCourses, List registeredSectionIds, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask swaps its argument for a default: 1 creditMin, 2 creditMax, 4
        // advisingCourses, 8 selectedCourses, 16 registeredSectionIds. Bit 2 is tested as == 0
        // with its branches swapped, which has the same effect. selectedCourses defaults to a new
        // mutable ArrayList, while the other two lists get CollectionsKt.emptyList().
        this((mask & 1) != 0 ? 0.0d : creditMin, (mask & 2) == 0 ? creditMax : 0.0d, (mask & 4) != 0 ? CollectionsKt.emptyList() : advisingCourses, (mask & 8) != 0 ? new ArrayList() : selectedCourses, (mask & 16) != 0 ? CollectionsKt.emptyList() : registeredSectionIds);
    }

    public PlanComponent() {
        // Mask 31 is 1|2|4|8|16, so every argument takes its default.
        this(0.0d, 0.0d, null, null, null, 31, null);
    }
}
