/*
 * Each fetch method creates a new LiveData subclass whose constructor starts its own remote
 * request, so repeated calls never share results. PostLiveData first reads localSource and can
 * skip the network. The static getters are how those LiveData and callback classes reach the
 * sources.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Provides posts and related data from the local cache
 * and the remote API.
 */
public final class PostRepository {
    
    /**
     * Read by PostLiveData for cached collaboration data and written by PostResponseCallback after
     * a successful parse.
     */
    public final PostLocalDataSource localSource;
    
    /**
     * Each LiveData subclass subscribes to one request on this API in its constructor.
     */
    public final ClassroomApi remoteSource;
    
    public PostRepository(PostLocalDataSource localSource, ClassroomApi remoteSource) {
        super();
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
    
    /**
     * refresh true forces a network request even when collaboration data exists on disk. With
     * false and cached data, the cached value is posted with DataSource.CACHE.
     */
    public LiveData<Resource<CollaborationResponse>> fetchPost(boolean refresh) {
        // The cast goes through raw LiveData because the subclass is typed with wildcard
        // Resource<? extends ...>, which cannot be cast directly to the concrete Resource type.
        return (LiveData<Resource<CollaborationResponse>>) (LiveData) new PostLiveData(this, refresh);
    }
    
    public LiveData<Resource<List<Post>>> fetchComments(String postId) {
        LiveData<Resource<List<Post>>> commentListLiveData =
                (LiveData<Resource<List<Post>>>) (LiveData) new CommentListLiveData(this, postId);
        return commentListLiveData;
    }
    
    public LiveData<Resource<List<ClassReaction>>> fetchClassReactions(
            String classGroupId) {
        LiveData<Resource<List<ClassReaction>>> classReactionListLiveData =
                (LiveData<Resource<List<ClassReaction>>>) (LiveData) new ClassReactionListLiveData(this, classGroupId);
        return classReactionListLiveData;
    }
    
    /**
     * Tags come from the getPostLikedBy request through TagListLiveData.
     */
    public LiveData<Resource<List<String>>> fetchTags(String postId) {
        LiveData<Resource<List<String>>> tagListLiveData =
                (LiveData<Resource<List<String>>>) (LiveData) new TagListLiveData(this,
                postId);
        return tagListLiveData;
    }
    
    /**
     * Mentions come from the getPostSeenBy request through MentionListLiveData.
     */
    public LiveData<Resource<List<String>>> fetchMentions(String postId) {
        LiveData<Resource<List<String>>> mentionListLiveData =
                (LiveData<Resource<List<String>>>) (LiveData) new MentionListLiveData(this, postId);
        return mentionListLiveData;
    }
    
    /**
     * This uses the class-group posts request, which is parsed as Post objects like the per-post
     * comments.
     */
    public LiveData<Resource<List<Post>>> fetchClassComments(
            String classGroupId) {
        LiveData<Resource<List<Post>>> classCommentListLiveData =
                (LiveData<Resource<List<Post>>>) (LiveData) new ClassCommentListLiveData(this, classGroupId);
        return classCommentListLiveData;
    }
    
    /**
     * Static accessors let the LiveData and callback classes reach the sources without holding
     * them directly.
     */
    public static final PostLocalDataSource getLocalSource(
            PostRepository repository) {
        return repository.localSource;
    }
    
    public static final ClassroomApi getRemoteSource(PostRepository repository) {
        return repository.remoteSource;
    }
}
