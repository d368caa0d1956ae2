/*
 * Kotlin Function1 that joinToString uses to render one GradeEstimation as a JSON object with
 * courseCode and estimatedGrade fields. The text is built by plain concatenation, and its newline
 * and space padding is insignificant in JSON. For example, code MA101 with estimate B becomes
 * {"courseCode": "MA101","estimatedGrade": "B"} surrounded by whitespace.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class GradeJsonMapper extends Lambda<CharSequence> implements Function1<GradeEstimation, CharSequence> {
    public static final GradeJsonMapper INSTANCE = new GradeJsonMapper();

    public GradeJsonMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(GradeEstimation it) {
        Intrinsics.checkNotNullParameter(it, "it");
        StringBuilder sb = new StringBuilder();
        sb.append("\n                        {\n                            \"courseCode\": \"");
        // The course code is appended exactly as returned; a null code would appear as the text
        // null.
        sb.append(it.getCourseCode());
        sb.append("\",\n                            \"estimatedGrade\": \"");
        String estimatedGrade = it.getEstimatedGrade();
        // A null or blank estimate is sent as the dash placeholder instead.
        sb.append(!(estimatedGrade == null || StringsKt.isBlank(estimatedGrade)) ? it.getEstimatedGrade() : "—");
        sb.append("\"\n                        }\n                    ");
        return sb.toString();
    }
}
