/*
 * Builds RxJava singles for the classroom endpoints, each wrapping one request source in
 * Single.create. Every single subscribes on the io scheduler and observes on the Android main
 * thread, so the source's addCallback runs on an io thread and subscribers receive the ErrorInfo
 * on the main thread. Nothing is sent until a subscriber arrives, and each subscription calls
 * addCallback again, so it starts a fresh request.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ClassroomApi {
    public ClassroomApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Uses the shared ClassGroupsSource instance, which holds no id. The methods below create a
     * new source on each call so that it carries their id.
     */
    public Single<ErrorInfo> getClassGroups() {
        Single<ErrorInfo> single = Single.create(ClassGroupsSource.instance).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The message only matters if the chain were to yield null; the check leaves the returned
        // single unchanged.
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ErrorInfo> getPostComments(String postId) {
        // A null postId fails here, before any Single is built.
        Intrinsics.checkNotNullParameter(postId, "postId");
        Single<ErrorInfo> single = Single.create(new PostCommentsSource(postId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ErrorInfo> getOnlineClasses(String classGroupId) {
        Intrinsics.checkNotNullParameter(classGroupId, "classGroupId");
        Single<ErrorInfo> single = Single.create(new OnlineClassesSource(classGroupId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ErrorInfo> getPostLikedBy(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Single<ErrorInfo> single = Single.create(new PostLikedBySource(postId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ErrorInfo> getPostSeenBy(String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Single<ErrorInfo> single = Single.create(new PostSeenBySource(postId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    /**
     * The classGroupId goes straight into the URL path; for example c1 gives the token string plus
     * /v3/classgroups/c1/posts.
     */
    public Single<ErrorInfo> getClassGroupPosts(String classGroupId) {
        Intrinsics.checkNotNullParameter(classGroupId, "classGroupId");
        Single<ErrorInfo> single = Single.create(new ClassGroupPostsSource(classGroupId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }
}
