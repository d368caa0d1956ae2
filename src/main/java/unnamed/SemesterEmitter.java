package unnamed;

public final class SemesterEmitter<T> implements s62<ApiResponse> {
    public final long $semesterId;

    public SemesterEmitter(long j) {
        this.$semesterId = j;
    }

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        // semesterId is appended as decimal text, e.g. 3 gives v1/payments/semesters/3.
        c44.a(iu.d("v1/payments/semesters/" + this.$semesterId, null, 1, null), new SemesterCallback(it));
    }
}
