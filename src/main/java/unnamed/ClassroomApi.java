package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ClassroomApi {
    /**
     * The context is only checked, never stored, so an instance holds no state and any number can
     * be created.
     */
    public ClassroomApi(Context context) {
        Intrinsics.e(context, "context");
    }

    /**
     * This request takes no id, so it reuses one shared source; every other getter here builds a
     * new source per call that carries its id.
     */
    public p62<ErrorInfo> getClassGroups() {
        p62<ErrorInfo> single = p62.f(ClassGroupsSource.instance).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    /**
     * The id is placed into the request path of the new source exactly as given.
     */
    public p62<ErrorInfo> getPostComments(String postId) {
        Intrinsics.e(postId, "postId");
        p62<ErrorInfo> single = p62.f(new PostCommentsSource(postId)).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public p62<ErrorInfo> getOnlineClasses(String classGroupId) {
        Intrinsics.e(classGroupId, "classGroupId");
        p62<ErrorInfo> single = p62.f(new OnlineClassesSource(classGroupId)).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public p62<ErrorInfo> getPostLikedBy(String postId) {
        Intrinsics.e(postId, "postId");
        p62<ErrorInfo> single = p62.f(new PostLikedBySource(postId)).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public p62<ErrorInfo> getPostSeenBy(String postId) {
        Intrinsics.e(postId, "postId");
        p62<ErrorInfo> single = p62.f(new PostSeenBySource(postId)).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public p62<ErrorInfo> getClassGroupPosts(String classGroupId) {
        Intrinsics.e(classGroupId, "classGroupId");
        p62<ErrorInfo> single = p62.f(new ClassGroupPostsSource(classGroupId)).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }
}
