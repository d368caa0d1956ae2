package unnamed;

public final class PlanUpdate<T> implements s62<ApiResponse> {
    public final long planId;
    public final String title;

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu request = iu.f("v1/plans/" + this.planId + "/update", null, 1, null);


        // The title sits between quotes in hand-built JSON, so it is escaped first; a raw quote
        // would otherwise end the string early.
        String jsonPayload = "\n                        {\n                            \"name\": \""
                + escapeJson(title)
                + "\"\n                        }\n                        ";

        vu.d(request, jsonPayload, null, 2, null);

        RequestExecutor.execute(request, new PlanUpdateHandler(it));
    }

    // Escapes the text so it can be placed inside a JSON string literal
    private static String escapeJson(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '"' || ch == '\\') {
                escaped.append('\\').append(ch);
            } else if (ch < 0x20) {
                escaped.append(String.format("\\u%04x", (int) ch));
            } else {
                escaped.append(ch);
            }
        }
        return escaped.toString();
    }

    public PlanUpdate(long planId, String title) {
        this.planId = planId;
        this.title = title;
    }
}
