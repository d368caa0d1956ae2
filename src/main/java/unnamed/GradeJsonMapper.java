package unnamed;

public final class GradeJsonMapper extends vf2<CharSequence> implements ye2<GradeEstimation, CharSequence> {
    public static final GradeJsonMapper INSTANCE = new GradeJsonMapper();

    public GradeJsonMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(GradeEstimation it) {
        uf2.e(it, "it");
        StringBuilder sb = new StringBuilder();
        // The newlines and spaces in these literals are only layout inside the JSON text.
        sb.append("\n                        {\n                            \"courseCode\": \"");
        sb.append(it.getCourseCode());
        sb.append("\",\n                            \"estimatedGrade\": \"");
        String estimatedGrade = it.getEstimatedGrade();
        // A null estimate, or one that id3.w accepts, is sent as the dash placeholder instead.
        sb.append(!(estimatedGrade == null || id3.w(estimatedGrade)) ? it.getEstimatedGrade() : "—");
        sb.append("\"\n                        }\n                    ");
        return sb.toString();
    }
}
