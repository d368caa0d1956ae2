/*
 * Holds Item, the immutable row model that ClassMemberAdapter reads. The outer class only groups
 * it. An Item's view type is either given outright or derived from whether it has a title.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The rows of a class group's member list. */
public final class ClassMemberList {

    /**
     * The private constructor means the class is never instantiated.
     */
    private ClassMemberList() {
    }

    /**
     * One row: a header with {@link #getTitle()} (and an optional subtitle), or a member. An
     * instructor row has {@link #getMember()}, a student row {@link #getFallbackMember()}.
     */
    public static final class Item {
        private final String title;
        private final String subtitle;
        /**
         * This is a boxed Integer so that null can mean "derive the type from the title".
         */
        private final Integer viewType;
        private final ClassMember fallbackMember;
        private final ClassMember member;

        public Item(String title, String subtitle, Integer viewType, ClassMember fallbackMember, ClassMember member) {
            this.title = title;
            this.subtitle = subtitle;
            this.viewType = viewType;
            this.fallbackMember = fallbackMember;
            this.member = member;
        }

        /** Each set bit of the mask (1 title, 2 subtitle, 4 viewType, 8 student, 16 instructor) leaves that field empty. */
        public Item(String title, String subtitle, Integer viewType, ClassMember fallbackMember, ClassMember member,
                    int mask, DefaultConstructorMarker marker) {
            // Example: title "Instructors (2)" with mask 28 (4 + 8 + 16) keeps the title and
            // subtitle and nulls the view type and both members, so getViewType gives HEADER's 0.
            this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : subtitle, (mask & 4) != 0 ? null : viewType,
                    (mask & 8) != 0 ? null : fallbackMember, (mask & 16) != 0 ? null : member);
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        /** The row's view type: the one given, else HEADER for a titled row and MEMBER otherwise. */
        public int getViewType() {
            // A given type wins even when a title is also set.
            if (viewType != null) {
                return viewType;
            }
            // Example: title null and view type null gives MEMBER's 1.
            return title != null ? ClassMemberAdapter.ViewType.HEADER.getType() : ClassMemberAdapter.ViewType.MEMBER.getType();
        }

        /** The student of a student row. */
        public ClassMember getFallbackMember() {
            return fallbackMember;
        }

        /** The instructor of an instructor row. */
        public ClassMember getMember() {
            return member;
        }
    }
}
