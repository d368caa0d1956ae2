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
import unnamed.ActionType
import unnamed.AppConfig
import unnamed.ClassDetailViewModel
import unnamed.ClassGroup
import unnamed.ClassMember
import unnamed.ClassPostInteractionDialogFragment
import unnamed.Post
import unnamed.PostDetailItem
import unnamed.b
import unnamed.b51
import unnamed.c51
import unnamed.d8
import unnamed.e
import unnamed.getLoginData
import unnamed.getStudent
import unnamed.handleError
import unnamed.jm3
import unnamed.load
import unnamed.m92
import unnamed.p92
import unnamed.r92
import unnamed.refreshToken
import unnamed.toServiceDate
import whiz.u.library.widget.collaboration.detail.post.PostDetailSheetDialogView
import java.net.URISyntaxException

class PostDetailSheetDialog : c51() {
    companion object {
        init {
            // The native library is loaded once, when the companion object is first initialised.
            System.loadLibrary("api-url")
        }

        fun newInstance(
            classGroupId: String,
            post: Post,
            color: Int,
            allMemberCount: Int,
            isKeyboardShown: Boolean,
        ) = PostDetailSheetDialog().also {
            // These keys must match the ones read back in the lazy properties below.
            val args = Bundle()
            args.putString("classGroupId", classGroupId)
            args.putParcelable("post", post)
            args.putInt("color", color)
            args.putInt("allMemberCount", allMemberCount)
            args.putBoolean("isKeyboardShown", isKeyboardShown)
            it.q1(args)
        }
    }

    private val progressDialog by lazy {
        m()!!.e(
            H().getString(R.string.general_alertmessage_pleasewait_title)
        )
        {

        }
    }
    private val socket by lazy {
        // A malformed socket URL leaves socket null. Every use is null-safe, so the sheet still
        // opens without live updates.
        try {
            val options = m92.a()
            // The transport is limited to websocket only.
            options.l = arrayOf("websocket")
            m92.b(USparkApp.collaborationSocketUrl, options)
        } catch (e: URISyntaxException) {
            null
        }
    }
    private val viewModel: ClassDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        b(ClassDetailViewModel::class, null, null)
    }
    private val user by lazy { m()!!.getStudent() }
    /**
     * Missing arguments fall back to an empty id, an empty Post, black, 0 and false.
     */
    private val classGroupId by lazy { r()?.getString("classGroupId") ?: "" }
    private val post by lazy { r()?.getParcelable<Post>("post") ?: Post() }
    private val color by lazy { r()?.getInt("color", Color.BLACK) ?: Color.BLACK }
    private val allMemberCount by lazy { r()?.getInt("allMemberCount", 0) ?: 0 }
    private val isKeyboardShown by lazy { r()?.getBoolean("isKeyboardShown", false) ?: false }
    private var commentsState: ClassGroup? = null
    private var bottomSheetExpanded = false
    private val comments: MutableList<Post> = mutableListOf()
    private val listItems = mutableListOf<PostDetailItem.Entry>()

    override fun l0(savedInstanceState: Bundle?) {
        super.l0(savedInstanceState)
        N1(2, R.style.AppDialog)
    }

    override fun p0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_post_detail, container, false)
    }

    override fun K0(view: View, savedInstanceState: Bundle?) {
        super.K0(view, savedInstanceState)
        // Everything in setup dereferences m() with !!, so it runs only when m() is non-null.
        if (m() != null) {
            setupView()
            observeLoading()
            observeViewModel()
            observeErrors()
        }
        // Sheet setup runs on show, when the dialog's sheet container can be looked up.
        I1()?.setOnShowListener { setupBottomSheet() }
    }

    override fun I0() {
        super.I0()
        socket?.let {
            if (!it.z()) {
                it.d("connect", connectListener)
                it.e("connect", connectListener)
                it.y()
                // The access token is read fresh on every resume; a missing login sends a null
                // token.
                val loginData = m()!!.getLoginData()
                it.a("authenticate", jm3().apply {
                    y("token", loginData?.accessToken)
                })
            }
        }
    }

    override fun B0() {
        super.B0()
        socket?.let {
            if (it.z()) {
                it.B()
            }
        }
    }

    override fun q0() {
        super.q0()
        socket?.let {
            if (it.z()) {
                it.B()
            }
        }
    }

    override fun s0() {
        super.s0()
    }

    private fun setupView() {
        val profileHeaderView = Q()!!.findViewById<ProfileHeaderView>(R.id.profileHeaderView)
        profileHeaderView.setVerticalBarColor(color)
        profileHeaderView.setImageClickedCallback {
            F1()
        }
        val window = I1()?.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // When biometrics are enabled the status bar takes a fixed theme colour; otherwise it
            // takes the class colour.
            if (AppConfig.instance.enableBiometrics) {
                // set status bar
                window?.statusBarColor =
                    d8.d(t()!!, R.color.viewBaseSecondary)
            } else {
                window?.statusBarColor = color
            }
        }

        // list items
        val postDetail = Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
        postDetail.setup(
            color = color,
            post = post,
            items = listItems,
            allMemberCount = allMemberCount,
            loadImage = { image, imagePath ->
                m()!!.load(
                    image,
                    imagePath
                )
            },
            menuCallback = { showCommentMenu(it) },
            likePostCallback = { likePost(it) },
            commentCallback = { sendComment(it) },
            allLikeCallback = {
                showInteractionDialog(classGroupId, post.resolvedId as? String ?: "", color, ActionType.LIKE.type)
            },
            allSeenCallback = {
                showInteractionDialog(classGroupId, post.resolvedId as? String ?: "", color, ActionType.SEEN.type)
            }
        )
        ensurePostHeader()
    }

    private fun showInteractionDialog(classId: String, post: String, color: Int, type: String){
        val d = ClassPostInteractionDialogFragment.newInstance(classId, post, color, type)
        d.P1(s(), "")
    }

    private fun addComment(comment: Post) {
        comments.add(comment)
        listItems.add(PostDetailItem.Entry(PostDetailItem.Type.COMMENT, comment))
        Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
            .insertItem(comments.size + 1)
        // The header row is redrawn after each added comment.
        Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
            .refreshItem(0)
    }

    private fun likePost(post: Post) {
        val postJson = jm3()
        postJson.y("userId", user?.id.toString())
        postJson.y("postId", post.resolvedId.toString())
        // This only emits the opposite of the current like state. The post's flag and count change
        // when a like count event comes back.
        if (post.isLike) {
            socket?.a("unlikePost", postJson)
        } else {
            socket?.a("likePost", postJson)
        }
    }

    private fun observeViewModel() {
        viewModel.classMember.h(this) {
            // Null emissions are ignored, so the last known members stay in use for resolving
            // comment authors.
            if (it != null) {
                commentsState = it
            }
        }
        viewModel.collaborations.h(this) {
            if (it != null) {
                comments.clear()
                // The whole comment list is replaced by each non-null emission, not merged with
                // it.
                comments.addAll(it)
                refreshComments()
                Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                    .setKeyboardShown(isKeyboardShown)
            }
        }
    }

    private fun observeErrors() {
        listOf(
            viewModel.collaborationError,
            viewModel.classMemberError,
        ).forEach {
            it.h(this) { qError ->
                if (qError != null) {
                    m().handleError(qError)
                }
            }
        }
    }

    private fun observeLoading() {
        listOf(
            viewModel.loadingState.classMemberLoading,
            viewModel.loadingState.collaborationLoading,
        ).forEach {
            it.h(this) { isLoading ->
                if (isLoading == true) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
        }
    }

    private fun refreshComments() {
        // Row 0 is always the post header and comments fill rows 1 onwards. With a header plus 3
        // old comments and 5 new ones, this strips rows 1 to 3, inserts 5 at row 1 and updates
        // rows 1 to 5.
        while (listItems.size > 1) {
            listItems.removeAt(1)
        }
        listItems.addAll(1, comments.map { PostDetailItem.Entry(PostDetailItem.Type.COMMENT, it) })
        Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
            .updateRange(start = 1, count = comments.size)
    }

    private fun ensurePostHeader() {
        // The header is added only once per instance; later calls just redraw row 0.
        if (listItems.isEmpty()) {
            listItems.add(PostDetailItem.Entry(PostDetailItem.Type.POST, post))
            Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                .insertItem(0)
        } else {
            Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                .refreshItem(0)
        }
    }
    private fun showCommentMenu(comment: Post) {
        m()?.b {
            // Owners get copy and delete; everyone else gets copy only. The indexes follow the
            // order of the string-array resources.
            if (comment.author?.userId == user?.id) {
                h(this@PostDetailSheetDialog.H().getStringArray(R.array.class_post_comment_action_owner).toList()) { _, _, which ->
                    when (which){
                        0 -> {
                            // The message text serves as both the clip label and the copied text.
                            val clip = ClipData.newPlainText(comment.message, comment.message)
                            (this@PostDetailSheetDialog.m()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
                        }
                        1 -> {
                            deleteComment(comment)
                        }
                    }
                }
            } else {
                h(this@PostDetailSheetDialog.H().getStringArray(R.array.class_post_comment_action_other).toList()) { _, _, which ->
                    when (which){
                        0 -> {
                            val clip = ClipData.newPlainText(comment.message, comment.message)
                            (this@PostDetailSheetDialog.m()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
                        }
                    }
                }
            }
        }?.a()
    }

    private fun removeComment(commentId: String) {
        // The position is taken before anything is removed, because removeItem needs the row's
        // index from before the removal.
        val removeIndex = listItems.indexOfFirst {
            it.item.resolvedId.toString().equals(commentId, true)
        }
        // An id that is not in the list, for example one already removed, changes nothing.
        if (removeIndex > -1) {
            comments.removeAll { it.resolvedId == commentId }
            listItems.removeAll { it.item.resolvedId == commentId }
            Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                .removeItem(
                    position = removeIndex,
                )
            // The header row is redrawn after each removed comment.
            Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
                .refreshItem(0)
        }
    }

    private fun setupBottomSheet() {
        val dialog = I1()
        if (dialog is b51) {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.i0(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.e0(0)
            bottomSheetBehavior.K(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // hide
                            this@PostDetailSheetDialog.F1()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // The flag makes members and comments load on the first expansion
                            // only, not on every later re-expand.
                            if (!bottomSheetExpanded) {
                                bottomSheetExpanded = true
                                viewModel.loadClassMember(classGroupId, false)
                                viewModel.loadCollaborations(post.resolvedId as? String ?: "")
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Nothing is added locally here; the comment appears when the matching "newComment" event
     * arrives, and nothing is sent without a socket.
     */
    private fun sendComment(comment: String) {
        socket?.let {
            val commentJson = jm3()
            commentJson.y("userId", user?.id)
            commentJson.y("postId", post.resolvedId.toString())
            commentJson.y("message", comment)
            commentJson.y("classId", classGroupId)
            it.a("comment", commentJson)
        }
    }

    /**
     * The row is removed only when the "deletedComment" event arrives, not here.
     */
    private fun deleteComment(comment: Post) {
        socket?.let {
            val commentJson = jm3()
            commentJson.y("postId", post.resolvedId.toString())
            commentJson.y("commentId", comment.resolvedId.toString())
            it.a("deleteComment", commentJson)
        }
    }

    /**
     * Post event listeners are registered only after "authenticated". On "unauthorized" the token
     * is refreshed on the UI thread and "authenticate" is sent again with the new token.
     */
    private val connectListener by lazy {
        r92.a {
            socket?.c("authenticated")
            socket?.e("authenticated") {
                registerSocketListeners()
            }
            socket?.c("unauthorized")
            socket?.e("unauthorized") {
                if (socket?.z() == true) {
                    socket?.B()
                }
                m()?.runOnUiThread {
                    m()!!.refreshToken {
                        val loginData = m()!!.getLoginData()
                        socket?.a("authenticate", jm3().apply {
                            y("token", loginData?.accessToken)
                        })
                    }
                }
            }
        }
    }

    /**
     * "unlikePostCount" is handled by likeStateListener, whose body matches likeCountListener, so
     * both events update the flag and count the same way.
     */
    private fun registerSocketListeners() {
        socket?.let {
            it.d("newComment", newCommentListener)
            it.d("deletedComment", deletedCommentListener)
            it.d("likePostCount", likeCountListener)
            it.d("unlikePostCount", likeStateListener)
            it.e("newComment", newCommentListener)
            it.e("deletedComment", deletedCommentListener)
            it.e("likePostCount", likeCountListener)
            it.e("unlikePostCount", likeStateListener)
        }
    }

    private val newCommentListener by lazy {
        r92.a { args ->
            try {
                val data = args.getOrNull(0) as? jm3
                if (data != null) {
                    val userId = data.h("userId")
                    val postId = data.h("postId")
                    val commentId = data.h("commentId")
                    val message = data.h("message")
                    val createdAt = data.h("createdAt")
                    // Events for other posts are ignored; ids are compared case-insensitively.
                    if (postId.equals(
                            post.resolvedId.toString(),
                            true
                        )
                    ) {
                        // Authors are looked up in members first, then otherMembers, then the
                        // current user's own profile. singleOrNull gives null when a userId
                        // appears twice, so that case falls through to the next source.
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
                        // A comment whose author matches none of these sources is dropped and
                        // never shown.
                        if (author != null) {
                            val comment = Post(
                                resolvedId = commentId.toLowerCase(),
                                author = author,
                                message = message,
                                createdAt = createdAt.toServiceDate(),
                            )
                            // List and view updates go through runOnUiThread, whichever thread the
                            // event arrives on.
                            m()?.runOnUiThread {
                                addComment(comment)
                                val isOwnerComment = userId == user?.id
                                if (isOwnerComment) {
                                    Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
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
        r92.a { args ->
            try {
                val data = args.getOrNull(0) as? jm3
                if (data != null) {
                    val postId = data.h("postId")
                    if (postId.equals(post.resolvedId.toString(), true)) {
                        val commentId = data.h("commentId").toLowerCase()
                        m()?.runOnUiThread {
                            removeComment(commentId)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private val likeCountListener by lazy {
        r92.a { args ->
            try {
                val data = args.getOrNull(0) as? jm3
                if (data != null) {
                    val userId = data.h("userId")
                    val postId = data.h("postId")
                    val likeCount = data.d("likeCounts")
                    val isLike = data.b("isLike")
                    if (postId.equals(
                                post.resolvedId.toString(),
                                true
                            )
                    ) {
                        // Only an event from the current user changes the local like flag; likes
                        // from others change only the count.
                        post.isLike =
                                if (user?.id != userId) post.isLike else isLike
                        post.likesCount = likeCount
                        m()?.runOnUiThread {
                            Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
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
        r92.a { args ->
            try {
                val data = args.getOrNull(0) as? jm3
                if (data != null) {
                    val userId = data.h("userId")
                    val postId = data.h("postId")
                    val likeCount = data.d("likeCounts")
                    val isLike = data.b("isLike")
                    if (postId.equals(
                                post.resolvedId.toString(),
                                true
                            )
                    ) {
                        post.isLike =
                                if (user?.id != userId) post.isLike else isLike
                        post.likesCount = likeCount
                        m()?.runOnUiThread {
                            Q()!!.findViewById<PostDetailSheetDialogView>(R.id.postDetailSheetDialogView)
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
