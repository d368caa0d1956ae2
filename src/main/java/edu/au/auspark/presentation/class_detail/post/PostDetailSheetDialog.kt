/*
 * Shows one class post in a bottom sheet, with its comments and likes kept live over a Socket.IO
 * connection. Arguments packed by newInstance are read lazily; the first time the sheet reaches
 * the expanded state, the view model loads class members and comments. Observers then copy those
 * results into comments and into listItems, whose index 0 holds the post and whose later entries
 * are comments. The socket connects and authenticates in onResume and disconnects in onPause and
 * onDestroy, and comment and like listeners are registered only after the server answers
 * "authenticated". User actions go out as socket events, and the sheet changes only when the
 * server sends the matching event back, with list changes posted to the UI thread.
 */
package edu.au.auspark.presentation.class_detail.post

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import edu.au.auspark.R
import edu.au.auspark.USparkApp
import edu.au.auspark.widget.ProfileHeaderView
import unnamed.PostInteractionType
import unnamed.AppConfig
import unnamed.ClassDetailViewModel
import unnamed.ClassGroup
import unnamed.ClassMember
import unnamed.ClassPostInteractionDialogFragment
import unnamed.AlertDialogFactory
import unnamed.Post
import unnamed.PostDetailItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat
import io.socket.client.IO
import io.socket.emitter.Emitter
import org.json.JSONObject
import unnamed.getLoginData
import unnamed.getStudent
import unnamed.StudentSessionKt
import unnamed.getViewModel
import unnamed.load
import unnamed.showError
import unnamed.toServiceDate
import whiz.u.library.widget.collaboration.detail.post.PostDetailSheetDialogView
import java.net.URISyntaxException

/**
 * Must be created through newInstance so the lazy argument properties find their keys; a fragment
 * built directly falls back to an empty class id, a blank Post, black and a zero member count.
 */
class PostDetailSheetDialog : BottomSheetDialogFragment() {
    companion object {
        init {
            // Loads the native library once, when the companion object is first initialized.
            System.loadLibrary("api-url")
        }

        /**
         * The Bundle keys written here must match the ones read by the lazy properties below,
         * because a mismatch does not fail: it silently yields the defaults.
         */
        fun newInstance(
            classGroupId: String,
            post: Post,
            color: Int,
            allMemberCount: Int,
            isKeyboardShown: Boolean,
        ) = PostDetailSheetDialog().also {
            val args = Bundle()
            args.putString("classGroupId", classGroupId)
            args.putParcelable("post", post)
            args.putInt("color", color)
            args.putInt("allMemberCount", allMemberCount)
            args.putBoolean("isKeyboardShown", isKeyboardShown)
            it.arguments = args
        }
    }

    /**
     * Built on first show, and its construction dereferences activity with !!, so it must be first
     * touched while attached; the empty trailing lambda is the dialog callback and does nothing.
     */
    private val progressDialog by lazy {
        AlertDialogFactory.progressDialog(
            activity!!, resources.getString(R.string.general_alertmessage_pleasewait_title)
        )
        {

        }
    }
    /**
     * Built once per fragment, restricted to the websocket transport; a malformed URL makes it
     * null, and every use below goes through ?. so the sheet then shows loaded data without live
     * updates. IO.socket does not connect by itself; onResume does.
     */
    private val socket by lazy {
        try {
            val options = IO.Options()
            options.transports = arrayOf("websocket")
            IO.socket(USparkApp.collaborationSocketUrl, options)
        } catch (e: URISyntaxException) {
            null
        }
    }
    /**
     * NONE skips synchronization, which holds because every access here happens on the main
     * thread.
     */
    private val viewModel: ClassDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(ClassDetailViewModel::class, null, null)
    }
    private val user by lazy { activity!!.getStudent() }
    private val classGroupId by lazy { arguments?.getString("classGroupId") ?: "" }
    /**
     * This instance is also mutated in place by the like listeners (isLike, likesCount), so
     * redrawing row 0 shows their changes.
     */
    private val post by lazy { arguments?.getParcelable<Post>("post") ?: Post() }
    private val color by lazy { arguments?.getInt("color", Color.BLACK) ?: Color.BLACK }
    private val allMemberCount by lazy { arguments?.getInt("allMemberCount", 0) ?: 0 }
    private val isKeyboardShown by lazy { arguments?.getBoolean("isKeyboardShown", false) ?: false }
    /**
     * Used only to resolve comment authors; it stays null until loadClassMember delivers, so
     * comments from other users that arrive earlier are dropped.
     */
    private var commentsState: ClassGroup? = null
    /**
     * Makes sure members and comments load once per fragment, whichever of the two load paths in
     * setupBottomSheet fires first.
     */
    private var bottomSheetExpanded = false
    private val comments: MutableList<Post> = mutableListOf()
    /**
     * Backing list given to the view's setup; every mutation below is followed by the matching
     * insert, remove, update or refresh call so view positions stay in step with it.
     */
    private val listItems = mutableListOf<PostDetailItem.Entry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_post_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything in setup dereferences activity with !!, so it runs only when activity is non-null.
        if (activity != null) {
            setupView()
            observeLoading()
            observeViewModel()
            observeErrors()
        }
        // The show listener runs after the dialog window exists, which is when setupBottomSheet
        // can find the design_bottom_sheet container.
        dialog?.setOnShowListener { setupBottomSheet() }
    }

    override fun onResume() {
        super.onResume()
        socket?.let {
            // The connect listener is removed before being added, so repeated resumes do not stack
            // duplicate handlers; connect is asynchronous, and the authenticate emit right after
            // it relies on the Socket.IO client queuing emits until the connection opens.
            if (!it.connected()) {
                it.off("connect", connectListener)
                it.on("connect", connectListener)
                it.connect()
                // The token is read fresh on every resume; a missing login sends a null token.
                val loginData = activity!!.getLoginData()
                it.emit("authenticate", JSONObject().apply {
                    put("token", loginData?.token)
                })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        socket?.let {
            // Live updates stop while the sheet is paused; the next onResume reconnects and
            // re-authenticates, and the "authenticated" answer registers the listeners again.
            if (it.connected()) {
                it.disconnect()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        socket?.let {
            // After onPause has already disconnected, the connected check makes this a no-op.
            if (it.connected()) {
                it.disconnect()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupView() {
        val profileHeaderView = view!!.findViewById<ProfileHeaderView>(R.id.profileHeaderView)
        profileHeaderView.setVerticalBarColor(color)
        // Tapping the header image closes the sheet.
        profileHeaderView.setImageClickedCallback {
            dismiss()
        }
        val window = dialog?.window
        // statusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (AppConfig.instance.isBiometricEnabled) {
                // set status bar
                window?.statusBarColor =
                    ContextCompat.getColor(context!!, R.color.viewBaseSecondary)
            } else {
                window?.statusBarColor = color
            }
        }

        // list items
        val postDetail = view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
        // Like, comment and comment-menu actions end in socket emits, while the two interaction
        // callbacks open a child dialog; a resolvedId that is not a String is passed on as an
        // empty id.
        postDetail.setup(
            color = color,
            post = post,
            items = listItems,
            allMemberCount = allMemberCount,
            loadImage = { image, imagePath ->
                activity!!.load(
                    image,
                    imagePath
                )
            },
            menuCallback = { showCommentMenu(it) },
            likePostCallback = { likePost(it) },
            commentCallback = { sendComment(it) },
            allLikeCallback = {
                showInteractionDialog(classGroupId, post.resolvedId as? String ?: "", color, PostInteractionType.LIKE.type)
            },
            allSeenCallback = {
                showInteractionDialog(classGroupId, post.resolvedId as? String ?: "", color, PostInteractionType.SEEN.type)
            }
        )
        // On first setup this inserts the post at position 0; if listItems already holds entries,
        // row 0 is only redrawn.
        ensurePostHeader()
    }

    private fun showInteractionDialog(classId: String, post: String, color: Int, type: Int){
        val d = ClassPostInteractionDialogFragment.newInstance(classId, post, color, type)
        // Using childFragmentManager ties the interaction dialog to this sheet's lifetime.
        d.show(childFragmentManager, "")
    }

    /**
     * Appends at the end: with the post at 0, the new comment lands at index comments.size, e.g.
     * two existing comments plus one new gives comments.size 3 and insertItem(3). Row 0 is redrawn
     * as well so the post row reflects the change.
     */
    private fun addComment(comment: Post) {
        comments.add(comment)
        listItems.add(PostDetailItem.Entry(PostDetailItem.Type.COMMENT, comment))
        view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
            .insertItem(comments.size)
        view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
            .refreshItem(0)
    }

    private fun likePost(post: Post) {
        val postJson = JSONObject()
        // A null user makes user?.id.toString() the text "null", so the payload still carries a
        // userId field.
        postJson.put("userId", user?.id.toString())
        postJson.put("postId", post.resolvedId.toString())
        // The choice follows the local isLike flag, but nothing local changes here; the flag and
        // count update only when likePostCount or unlikePostCount comes back.
        if (post.isLike) {
            socket?.emit("unlikePost", postJson)
        } else {
            socket?.emit("likePost", postJson)
        }
    }

    private fun observeViewModel() {
        viewModel.classMember.observe(this) {
            // Null emissions leave the previously known members in place.
            if (it != null) {
                commentsState = it
            }
        }
        viewModel.collaborations.observe(this) {
            if (it != null) {
                // The whole comment set is replaced, and the keyboard state from the arguments is
                // re-applied on each delivery.
                comments.clear()
                comments.addAll(it)
                refreshComments()
                view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                    .setKeyboardShown(isKeyboardShown)
            }
        }
    }

    private fun observeErrors() {
        // Both error streams go to the same showError path, and null values are skipped.
        listOf(
            viewModel.collaborationError,
            viewModel.classMemberError,
        ).forEach {
            it.observe(this) { qError ->
                if (qError != null) {
                    showError(activity, qError)
                }
            }
        }
    }

    private fun observeLoading() {
        // Both loading flags drive one shared progress dialog, so whichever flag emits last
        // decides; a null counts as not loading.
        listOf(
            viewModel.loadingState.classMemberLoading,
            viewModel.loadingState.commentLoading,
        ).forEach {
            it.observe(this) { isLoading ->
                if (isLoading == true) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
        }
    }

    private fun refreshComments() {
        // Drops every entry after the post header, then reinserts from comments. E.g. post plus
        // four comments with two now returned: four removals, two additions, size 3,
        // updateRange(1, 2). The header must already exist, or addAll(1, …) on an empty list
        // throws.
        while (listItems.size > 1) {
            listItems.removeAt(1)
        }
        listItems.addAll(1, comments.map { PostDetailItem.Entry(PostDetailItem.Type.COMMENT, it) })
        view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
            .updateRange(start = 1, count = comments.size)
    }

    private fun ensurePostHeader() {
        if (listItems.isEmpty()) {
            listItems.add(PostDetailItem.Entry(PostDetailItem.Type.POST, post))
            view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                .insertItem(0)
        } else {
            view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                .refreshItem(0)
        }
    }
    /**
     * The owner check compares the author's userId with the current user's id; when both are null,
     * Kotlin's null == null is true and the owner menu appears. Menu indexes depend on the order
     * of the string arrays: index 0 copies, and only the owner array has index 1, delete.
     */
    private fun showCommentMenu(comment: Post) {
        activity?.let { AlertDialogFactory.builder(it) {
            if (comment.author?.userId == user?.id) {
                setItems(this@PostDetailSheetDialog.resources.getStringArray(R.array.class_post_comment_action_owner).toList()) { _, which ->
                    when (which){
                        0 -> {
                            // The message serves as both the clip label and the clip text.
                            val clip = ClipData.newPlainText(comment.message, comment.message)
                            (this@PostDetailSheetDialog.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
                        }
                        1 -> {
                            deleteComment(comment)
                        }
                    }
                }
            } else {
                setItems(this@PostDetailSheetDialog.resources.getStringArray(R.array.class_post_comment_action_other).toList()) { _, which ->
                    when (which){
                        0 -> {
                            val clip = ClipData.newPlainText(comment.message, comment.message)
                            (this@PostDetailSheetDialog.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
                        }
                    }
                }
            }
        } }?.show()
    }

    private fun removeComment(commentId: String) {
        // Ids match case-insensitively. The index is found before removal, so one removeItem call
        // matches the entry taken out; an unknown id changes nothing.
        val removeIndex = listItems.indexOfFirst {
            it.item.resolvedId.toString().equals(commentId, true)
        }
        if (removeIndex > -1) {
            comments.removeAll { it.resolvedId.toString().equals(commentId, true) }
            listItems.removeAll { it.item.resolvedId.toString().equals(commentId, true) }
            view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                .removeItem(
                    position = removeIndex,
                )
            view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                .refreshItem(0)
        }
    }

    private fun setupBottomSheet() {
        val dialog = this.dialog
        if (dialog is BottomSheetDialog) {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            // Expanded with a peek height of 0 leaves no half-open resting state, so a drag down
            // reaches collapsed, which dismisses the sheet.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Required by the abstract callback; slide progress is not used.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // hide
                            this@PostDetailSheetDialog.dismiss()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            if (!bottomSheetExpanded) {
                                bottomSheetExpanded = true
                                viewModel.loadClassMember(classGroupId, false)
                                viewModel.loadCollaborations(post.resolvedId as? String ?: "")
                            }
                        }
                    }
                }
            })
            // A sheet already expanded before it was laid out reports no state change: load now.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && !bottomSheetExpanded) {
                bottomSheetExpanded = true
                viewModel.loadClassMember(classGroupId, false)
                viewModel.loadCollaborations(post.resolvedId as? String ?: "")
            }
        }
    }

    private fun sendComment(comment: String) {
        // Without a socket the comment is silently not sent. A sent comment appears only when the
        // server echoes it as newComment; a null user id makes put drop the userId key.
        socket?.let {
            val commentJson = JSONObject()
            commentJson.put("userId", user?.id)
            commentJson.put("postId", post.resolvedId.toString())
            commentJson.put("message", comment)
            commentJson.put("classId", classGroupId)
            it.emit("comment", commentJson)
        }
    }

    private fun deleteComment(comment: Post) {
        socket?.let {
            val commentJson = JSONObject()
            commentJson.put("postId", post.resolvedId.toString())
            commentJson.put("commentId", comment.resolvedId.toString())
            // The comment stays visible until the server confirms with deletedComment.
            it.emit("deleteComment", commentJson)
        }
    }

    /**
     * Lazy and shared, so the same listener instance that onResume removes is the one it adds
     * again. Each connect clears and re-adds the authenticated and unauthorized handlers, so
     * reconnects do not duplicate them.
     */
    private val connectListener by lazy {
        Emitter.Listener {
            socket?.off("authenticated")
            socket?.on("authenticated") {
                registerSocketListeners()
            }
            socket?.off("unauthorized")
            // On rejection the socket disconnects, the token is refreshed on the UI thread, and
            // then the socket reconnects and sends the new token; another rejection repeats this
            // cycle.
            socket?.on("unauthorized") {
                if (socket?.connected() == true) {
                    socket?.disconnect()
                }
                activity?.runOnUiThread {
                    StudentSessionKt.refreshToken(activity!!) {
                        if (socket?.connected() != true) {
                            socket?.connect()
                        }
                        val loginData = activity!!.getLoginData()
                        socket?.emit("authenticate", JSONObject().apply {
                            put("token", loginData?.token)
                        })
                    }
                }
            }
        }
    }

    private fun registerSocketListeners() {
        socket?.let {
            // Each off before on keeps one copy of every listener, since "authenticated" arrives
            // again after every reconnect; unlikePostCount goes to likeStateListener, which
            // expects the same payload fields.
            it.off("newComment", newCommentListener)
            it.off("deletedComment", deletedCommentListener)
            it.off("likePostCount", likeCountListener)
            it.off("unlikePostCount", likeStateListener)
            it.on("newComment", newCommentListener)
            it.on("deletedComment", deletedCommentListener)
            it.on("likePostCount", likeCountListener)
            it.on("unlikePostCount", likeStateListener)
        }
    }

    private val newCommentListener by lazy {
        Emitter.Listener { args ->
            try {
                // getString throws JSONException when a field is missing; the catch below drops
                // such events silently, as well as any that are not a JSONObject.
                val data = args.getOrNull(0) as? JSONObject
                if (data != null) {
                    val userId = data.getString("userId")
                    val postId = data.getString("postId")
                    val commentId = data.getString("commentId")
                    val message = data.getString("message")
                    val createdAt = data.getString("createdAt")
                    // Events for other posts are ignored, and post ids compare case-insensitively.
                    if (postId.equals(
                            post.resolvedId.toString(),
                            true
                        )
                    ) {
                        // Author lookup goes through members, then otherMembers, then the current
                        // user's own profile. singleOrNull gives null for zero or several matches,
                        // so a duplicated userId also falls through.
                        val member = commentsState?.members?.singleOrNull { it.userId == userId }
                        var author = member
                        if (author == null) {
                            author = commentsState?.otherMembers?.singleOrNull { it.userId == userId }
                        }
                        if (author == null) {
                            if (user != null && userId == user!!.id) {
                                author = ClassMember(
                                    firstName = user!!.firstName,
                                    lastName = user!!.lastName,
                                    middleName = user!!.middleName,
                                    nickName = user!!.nickname,
                                    userId = userId,
                                    name = user!!.name,
                                    email = user!!.email,
                                    phone = user!!.phone,
                                    mobile = user!!.mobile,
                                    photoUrl = user!!.photoUrl
                                )
                            }
                        }
                        // A comment with no resolvable author is dropped; the id is lowercased so
                        // a later deletedComment, also lowercased, finds it.
                        if (author != null) {
                            val comment = Post(
                                commentId.lowercase(), author, null, createdAt.toServiceDate(), false,
                                false, message, createdAt.toServiceDate(), 0, 0, 0
                            )
                            // Lists are mutated only on the UI thread; a detached fragment has no
                            // activity, so the event is lost.
                            activity?.runOnUiThread {
                                addComment(comment)
                                val isOwnerComment = userId == user?.id
                                // Only a comment written by the current user triggers the view's
                                // own-comment handling.
                                if (isOwnerComment) {
                                    view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                                        .onOwnCommentAdded()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private val deletedCommentListener by lazy {
        Emitter.Listener { args ->
            try {
                val data = args.getOrNull(0) as? JSONObject
                if (data != null) {
                    val postId = data.getString("postId")
                    if (postId.equals(post.resolvedId.toString(), true)) {
                        // Lowercased to match how newComment stores ids, though removeComment
                        // compares case-insensitively anyway.
                        val commentId = data.getString("commentId").lowercase()
                        activity?.runOnUiThread {
                            removeComment(commentId)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private val likeCountListener by lazy {
        Emitter.Listener { args ->
            try {
                val data = args.getOrNull(0) as? JSONObject
                if (data != null) {
                    val userId = data.getString("userId")
                    val postId = data.getString("postId")
                    val likeCount = data.getInt("likeCounts")
                    val isLike = data.getBoolean("isLike")
                    if (postId.equals(
                                post.resolvedId.toString(),
                                true
                            )
                    ) {
                        // The payload's isLike applies only when the event is about the current
                        // user's own action; for others only the count changes. E.g. the user has
                        // liked and another member unlikes: isLike stays true, and likesCount
                        // takes the server value. These fields are written on the socket thread
                        // before the UI redraw.
                        post.isLike =
                                if (user?.id != userId) post.isLike else isLike
                        post.likesCount = likeCount
                        activity?.runOnUiThread {
                            view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                                .refreshItem(0)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val likeStateListener by lazy {
        Emitter.Listener { args ->
            try {
                val data = args.getOrNull(0) as? JSONObject
                if (data != null) {
                    val userId = data.getString("userId")
                    val postId = data.getString("postId")
                    val likeCount = data.getInt("likeCounts")
                    val isLike = data.getBoolean("isLike")
                    if (postId.equals(
                                post.resolvedId.toString(),
                                true
                            )
                    ) {
                        // Same handling as likeCountListener, applied to unlikePostCount payloads,
                        // which carry the same fields.
                        post.isLike =
                                if (user?.id != userId) post.isLike else isLike
                        post.likesCount = likeCount
                        activity?.runOnUiThread {
                            view!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                                .refreshItem(0)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
