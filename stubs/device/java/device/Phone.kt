// Part of the phone stand-in: drives the app the way a user would, under Robolectric. It launches
// activities the app starts, finishes the ones it finishes, lets the main looper and the app's
// background work settle after each action, and reads the screen.
package device

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Drives the app as a user would, under Robolectric: it keeps its own stack of activity
 * controllers, each with the request code it was opened with. settle, which every action ends
 * with, runs the main looper, waits for the shared HTTP threads, opens activities the app started,
 * destroys finished ones and hands their results down. The system's side is thinner than
 * Android's: permissions are always granted, text is set in one change rather than key by key,
 * taps call performClick with no touch events, and pagers jump without animation.
 */
class Phone {
    val application: Application = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<Pair<ActivityController<out Activity>, Int>>()

    /** The threads of the app's HTTP calls (Fuel's, and RxJava's io scheduler that sends them): settle waits for them. */
    private val work = java.util.concurrent.Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } } as java.util.concurrent.ThreadPoolExecutor

    init {
        com.github.kittinunf.fuel.core.FuelManager.instance.executorService = work
        io.reactivex.schedulers.Schedulers.from(work).let { scheduler -> io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler { scheduler } }
        // The phone has no fingerprint reader or face unlock.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(application.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
        // It has a back and a front camera.
        shadowOf(application.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true)
        shadowOf(application.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FRONT, true)
        // Its GPU takes textures of up to 2048 pixels: the image cropper asks EGL, which has no driver here, so it is told.
        com.canhub.cropper.BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        // The image cropper's file provider is installed with the app, as the library's manifest (which the build does not merge) declares it.
        val cropperFiles = android.content.pm.ProviderInfo().apply {
            authority = application.packageName + ".cropper.fileprovider"
            name = com.canhub.cropper.CropFileProvider::class.java.name
            packageName = application.packageName
            applicationInfo = application.applicationInfo
            grantUriPermissions = true
            metaData = android.os.Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", com.canhub.cropper.R.xml.library_file_paths) }
        }
        shadowOf(application.packageManager).addOrUpdateProvider(cropperFiles)
        Robolectric.buildContentProvider(com.canhub.cropper.CropFileProvider::class.java).create(cropperFiles)
    }

    /** The activity on top, or null when the app has closed. */
    val activity: Activity? get() = stack.lastOrNull()?.first?.get()

    /** The intents the app sent to other apps (a browser, mail, the dialer), oldest first. */
    val outside = mutableListOf<Intent>()
    private var outsideSeen = 0

    /** The dialog on top, when one is showing (over the top activity: those of activities behind it are hidden). */
    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it).let { o -> o == null || o === activity } }

    private fun owner(dialog: Dialog): Activity? {
        var context: android.content.Context? = dialog.context
        while (context is android.content.ContextWrapper && context !is Activity) context = context.baseContext
        return context as? Activity
    }

    /** Starts the manifest's launcher activity, as tapping the app's icon does. */
    fun launch(extras: Intent.() -> Unit = {}) {
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        if (intent.component == null) {
            val info = application.packageManager.queryIntentActivities(intent, 0).first().activityInfo
            intent.component = ComponentName(info.packageName, info.name)
        }
        intent.extras()
        open(intent, -1)
        settle()
    }

    /** Opens the activity an intent names, as the system does when the app or a link starts it. */
    fun open(intent: Intent, requestCode: Int = -1) {
        val name = intent.component?.className ?: application.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: return run { outside.add(intent) }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) destroyTop()
        } else {
            // Unlike the system, which stops the activity below only once the new one covers it,
            // this pauses and stops it before the new one is created.
            stack.lastOrNull()?.first?.let { top -> if (!top.get().isFinishing) top.pause().stop() }
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent)
        stack.add(controller to requestCode)
        controller.setup()
    }

    private fun destroyTop() {
        val (controller, _) = stack.removeAt(stack.size - 1)
        val activity = controller.get()
        if (!activity.isDestroyed) {
            controller.pause().stop().destroy()
        }
    }

    /** Runs what the app has queued until nothing moves for a while and no HTTP call is in flight; starts and finishes activities. */
    fun settle(quietMillis: Long = 400, maxMillis: Long = 20000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            // An HTTP call running or queued counts as movement; with the defaults settle returns
            // after 400 ms with nothing moving, or after 20 s at most.
            var moved = work.activeCount > 0 || work.queue.isNotEmpty()
            if (!looper.isIdle) {
                looper.idle()
                moved = true
            }
            if (followActivities()) moved = true
            if (moved) quietSince = System.currentTimeMillis()
            if (System.currentTimeMillis() - quietSince >= quietMillis) break
            Thread.sleep(20)
        }
    }

    private fun followActivities(): Boolean {
        var moved = false
        val top = activity
        if (top != null) {
            val forResult = shadowOf(top).nextStartedActivityForResult
            if (forResult != null) {
                // The same start is also logged on the application; taking it here keeps the loop
                // below from opening it a second time.
                shadowOf(application).nextStartedActivity
                open(forResult.intent, forResult.requestCode)
                moved = true
            }
        }
        while (true) {
            // Every start is logged twice (started, and started for result with -1): take both.
            val intent = shadowOf(application).nextStartedActivity ?: break
            val forResult = activity?.let { shadowOf(it).nextStartedActivityForResult }
            open(forResult?.intent ?: intent, forResult?.requestCode ?: -1)
            moved = true
        }
        while (stack.isNotEmpty() && stack.last().first.get().isFinishing) {
            val (controller, requestCode) = stack.last()
            val finished = controller.get()
            val shadow = shadowOf(finished)
            destroyTop()
            val below = stack.lastOrNull()?.first
            if (below != null) {
                if (requestCode >= 0) {
                    shadowOf(below.get()).receiveResult(Intent(finished.intent), shadow.resultCode, shadow.resultIntent)
                }
                if (!below.get().isFinishing) below.restart().resume()
            }
            moved = true
        }
        // finishAffinity finishes the activities below the one that called it, too.
        PhoneActivityShadow.affinityFinished?.let { caller ->
            stack.indexOfFirst { it.first.get() === caller }.takeIf { it > 0 }?.let { stack.take(it).forEach { entry -> entry.first.get().finish() } }
            PhoneActivityShadow.affinityFinished = null
        }
        // An activity below the top that finished itself (finishAffinity after starting the next screen) goes too.
        stack.dropLast(1).filter { it.first.get().isFinishing }.forEach { entry ->
            stack.remove(entry)
            if (!entry.first.get().isDestroyed) entry.first.destroy()
            moved = true
        }
        if (answerPermissions()) moved = true
        return moved
    }

    private var permissionsAnswered: Any? = null

    /** Answers the system's permission request of the activity on top, as a user who allows. */
    private fun answerPermissions(): Boolean {
        val top = activity ?: return false
        val request = shadowOf(top).lastRequestedPermission ?: return false
        // The shadow keeps the last request, so each request object is answered once; a later
        // request for the same permissions is a new object and is answered again.
        if (request === permissionsAnswered) return false
        permissionsAnswered = request
        val permissions = request.requestedPermissions
        shadowOf(application).grantPermissions(*permissions)
        top.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        return true
    }

    /** The shown view with this id name (as in R.id), in the dialog on top or else in the activity; "name#2" is the second visible one. */
    fun find(idName: String): View? {
        // "tvTitle#2" gives the second visible tvTitle on the popup, dialog or activity on top;
        // counting starts at 1, so "#0" or a number past the end gives null.
        if ('#' in idName) return visibleViews().filter { idName(it) == idName.substringBefore('#') }.getOrNull(idName.substringAfter('#').toInt() - 1)
        val id = application.resources.getIdentifier(idName, "id", application.packageName).takeIf { it != 0 } ?: application.resources.getIdentifier(idName, "id", "android")
        if (id == 0) return null
        return listOfNotNull(dialog?.window?.decorView, activity?.window?.decorView)
            .firstNotNullOfOrNull { root -> mutableListOf<View>().also { walk(root, it) }.firstOrNull { it.id == id } }
    }

    /** A popup menu or list shown over the screen. */
    private val popup: View? get() = shadowOf(application).latestPopupWindow?.takeIf { it.isShowing }?.contentView

    private fun roots(): List<View> = listOfNotNull(popup ?: dialog?.window?.decorView ?: activity?.window?.decorView)

    private fun walk(view: View, out: MutableList<View>) {
        if (view.visibility != View.VISIBLE) return
        out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
    }

    private fun visibleViews(): List<View> = mutableListOf<View>().also { list -> roots().forEach { walk(it, list) } }

    /** The visible view whose text is exactly, or else contains, [text]. */
    fun findText(text: String): View? {
        val views = visibleViews().filterIsInstance<TextView>()
        return views.firstOrNull { it.text?.toString()?.trim().equals(text, ignoreCase = true) }
            ?: views.firstOrNull { it.text?.toString()?.contains(text, ignoreCase = true) == true }
    }

    fun type(idName: String, text: String) {
        val view = find(idName) as? TextView ?: error("no text field $idName on the screen")
        view.requestFocus()
        view.error = null // typing clears a shown error, as the keyboard's input does
        view.text = text
        settle()
    }

    /** Taps the view with this id name or visible text, or the nearest clickable view around it. */
    fun tap(target: String) {
        var view: View? = find(target) ?: findText(target) ?: error("nothing called \"$target\" on the screen")
        // A row of a list (a list dialog's, a popup menu's) is tapped through its list.
        var row: View = view!!
        // Climbs to the first clickable ancestor but stops at a list's direct child, so tapping a
        // row's text becomes an item click on its list.
        while (row.parent is View && row.parent !is android.widget.AdapterView<*> && !row.hasOnClickListeners() && row !is CompoundButton && !row.isClickable) row = row.parent as View
        (row.parent as? android.widget.AdapterView<*>)?.let { list ->
            val position = list.getPositionForView(row)
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
            return settle()
        }
        while (view != null && !view.hasOnClickListeners() && view !is CompoundButton && !view.isClickable) {
            view = view.parent as? View
        }
        checkNotNull(view) { "\"$target\" cannot be tapped" }.performClick()
        settle()
    }

    fun back() {
        val shown = dialog
        if (shown != null) shown.onBackPressed() else activity?.onBackPressed()
        settle()
    }

    /**
     * Sends the app to the background for [seconds] and brings it back, as pressing Home and
     * reopening the app later does: the top activity pauses, loses window focus and stops; the
     * clock moves on, both Robolectric's SystemClock and the wall clock that System and Calendar
     * read (the wall clock can't be set, so this waits that long); then the activity restarts,
     * resumes and regains focus.
     */
    fun away(seconds: Long) {
        val controller = stack.lastOrNull()?.first ?: error("the app is closed")
        controller.pause()
        controller.windowFocusChanged(false)
        controller.stop()
        settle()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))
        // This blocks for the whole time: "away 60" holds the session for a minute.
        Thread.sleep(seconds * 1000)
        controller.restart().resume()
        controller.windowFocusChanged(true)
        settle()
    }

    /**
     * Swipes the pager with this id name (or the first pager on the screen) to its next page
     * ("left", as a finger moving left does) or its previous page ("right"); a list or scroll view
     * scrolls one screen on ("left" or "down") or back ("right" or "up").
     */
    fun swipe(idName: String? = null, direction: String = "left") {
        val pager = (if (idName.isNullOrEmpty()) null else find(idName) ?: error("nothing called \"$idName\" on the screen"))
            ?: visibleViews().firstOrNull { it is ViewPager2 || it is ViewPager }
            ?: error("no pager on the screen")
        // Right or up steps back: on page 2, "right" goes to page 1; both pagers clamp
        // setCurrentItem at either end.
        val step = if (direction == "right" || direction == "up") -1 else 1
        when (pager) {
            is ViewPager2 -> pager.setCurrentItem(pager.currentItem + step, false)
            is ViewPager -> pager.setCurrentItem(pager.currentItem + step, false)
            else -> if (pager.canScrollHorizontally(step)) pager.scrollBy(step * pager.width, 0) else pager.scrollBy(0, step * pager.height)
        }
        settle()
    }

    /** Hands the ultrasonic payload to the app's listening Chirp engines, as the microphone would. */
    fun chirp(payload: String) {
        io.chirp.connect.ChirpConnectNative.hear(payload.toByteArray())
        settle()
    }

    /** Makes the web view on the screen go to [url] through its own WebViewClient, as a page's redirect does. */
    fun web(url: String) {
        val view = visibleViews().filterIsInstance<android.webkit.WebView>().lastOrNull() ?: error("no web page on the screen")
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (!view.webViewClient.shouldOverrideUrlLoading(view, request)) view.loadUrl(url)
        settle()
    }

    /** A picture of the screen as it is drawn now. */
    fun shot(file: File) {
        val root = roots().firstOrNull() ?: error("nothing on the screen")
        // A view not yet laid out is drawn on a 1080 by 1920 picture.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        activity?.window?.decorView?.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.save()
            // The dialog is drawn centred over the activity.
            canvas.translate(((width - d.width) / 2).toFloat(), ((height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun idName(view: View): String? = if (view.id == View.NO_ID) null else try {
        view.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        null
    }

    /** The address of the picture an image view shows, when Glide loads it from one. */
    private fun pictureUrl(view: ImageView): String? = (view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.SingleRequest<*>)
        ?.let { request -> com.bumptech.glide.request.SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(request) as? String }?.ifEmpty { null }

    private fun describe(view: View): String? {
        val id = idName(view)?.let { "[$it] " } ?: ""
        val kind = view.javaClass.simpleName
        return when (view) {
            is EditText -> "$id$kind text=\"${view.text}\" hint=\"${view.hint ?: ""}\"" + (view.error?.let { " error=\"$it\"" } ?: "")
            is CompoundButton -> "$id$kind \"${view.text}\" " + if (view.isChecked) "on" else "off"
            is TextView -> if (view.text.isNullOrBlank() && id.isEmpty()) null else "$id$kind \"${view.text}\""
            is ImageView -> if (id.isEmpty()) null else "$id$kind" + (pictureUrl(view)?.let { " url=\"$it\"" } ?: "")
            is android.webkit.WebView -> "$id$kind url=\"${view.url ?: ""}\""
            else -> if (id.isNotEmpty() && (view.hasOnClickListeners() || view !is ViewGroup)) "$id$kind" else null
        }
    }

    private var toastsSeen = 0

    /** Shows [text] to the camera of the QR reader on the screen, as if it had read a QR code. */
    fun scan(text: String) {
        val reader = visibleViews().firstOrNull { it.javaClass.name == "com.dlazaro66.qrcodereaderview.QRCodeReaderView" }
            ?: error("no QR reader on the screen")
        fun field(name: String) = reader.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(reader)
        // Fails while decoding is off, where a real camera would just read nothing.
        check(field("mQrDecodingEnabled") == true) { "the QR reader is not reading now" }
        val listener = field("mOnQRCodeReadListener") ?: error("nobody listens to the QR reader")
        val corners = arrayOf(android.graphics.PointF(0f, 0f), android.graphics.PointF(1f, 0f), android.graphics.PointF(0f, 1f))
        listener.javaClass.getMethod("onQRCodeRead", String::class.java, Array<android.graphics.PointF>::class.java)
            .apply { isAccessible = true }.invoke(listener, text, corners)
        settle()
    }

    /** Opens a link such as auspark://bayewallet, as the browser or another app would. */
    fun link(uri: String) {
        open(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        settle()
    }

    private var picked: Intent? = null

    /** Answers the app's pending request for a picture with [file], as the gallery (GET_CONTENT) or the camera (image capture) would. */
    fun pick(file: File) {
        check(file.isFile) { "no picture at ${file.absolutePath}" }
        val request = outside.lastOrNull()?.takeIf { it !== picked && it.action in listOf(Intent.ACTION_GET_CONTENT, android.provider.MediaStore.ACTION_IMAGE_CAPTURE) }
            ?: error("the app is not asking for a picture")
        picked = request
        val data = if (request.action == Intent.ACTION_GET_CONTENT) Intent().setData(android.net.Uri.fromFile(file)) else {
            // The camera saves the picture where the app asked it to.
            val target = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT, android.net.Uri::class.java)!!
            application.contentResolver.openOutputStream(target)!!.use { file.inputStream().copyTo(it) }
            null
        }
        shadowOf(activity ?: error("the app is closed")).receiveResult(request, Activity.RESULT_OK, data)
        settle()
    }

    /** The app's push service, created the way the system creates it when a message arrives. */
    private fun pushService(): android.app.Service {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.packageName)
        val name = application.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo?.name
            ?: error("the app has no push service")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<android.app.Service>
        return Robolectric.buildService(type).create().get()
    }

    /** Delivers a push message with this data to the app, as the push service's servers would. */
    fun push(data: Map<String, String>) {
        val bundle = android.os.Bundle()
        data.forEach { (key, value) -> bundle.putString(key, value) }
        val message = com.google.firebase.messaging.RemoteMessage(bundle)
        val service = pushService()
        service.javaClass.getMethod("onMessageReceived", com.google.firebase.messaging.RemoteMessage::class.java)
            .invoke(service, message)
        settle()
    }

    /** Hands the app a new push token, as the push service does when it issues one. */
    fun pushToken(token: String) {
        val service = pushService()
        service.javaClass.getMethod("onNewToken", String::class.java).invoke(service, token)
        settle()
    }

    /** The notifications in the status bar, newest last: "title: text". */
    fun notifications(): List<String> {
        val manager = application.getSystemService(android.app.NotificationManager::class.java)
        return shadowOf(manager).allNotifications.map {
            "${it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)}"
        }
    }

    /** Taps the newest notification: sends its PendingIntent, as the system does (a one-shot one is then used up). */
    fun openNotification() {
        val manager = application.getSystemService(android.app.NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.lastOrNull() ?: error("no notification")
        // Clears every notification, where the system removes only a tapped auto-cancel one.
        manager.cancelAll()
        notification.contentIntent.send()
        settle()
    }

    /** What a user sees: the activity, a dialog on top, a new toast, and every visible text, hint and id. */
    fun screen(): String {
        val out = StringBuilder()
        popup?.let { menu ->
            out.append("popup:\n")
            mutableListOf<View>().also { walk(menu, it) }.forEach { view -> describe(view)?.let { out.append("  ").append(it).append('\n') } }
        }
        val shown = dialog
        if (shown != null) {
            out.append("dialog: ").append(shown.javaClass.simpleName).append('\n')
            val views = mutableListOf<View>().also { walk(shown.window!!.decorView, it) }
            views.forEach { view -> describe(view)?.let { out.append("  ").append(it).append('\n') } }
        }
        out.append(if (shown != null) "behind it, activity: " else "activity: ")
            .append(activity?.javaClass?.name ?: "(none: the app is closed)").append('\n')
        // toastsSeen holds the count already reported, so each toast appears in one screen only.
        val toasts = ShadowToast.shownToastCount()
        if (toasts > toastsSeen) {
            toastsSeen = toasts
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n')
        }
        outside.drop(outsideSeen).forEach { out.append("sent to another app: ").append(it.action).append(' ').append(it.dataString ?: "").append('\n') }
        outsideSeen = outside.size
        val views = mutableListOf<View>().also { list -> activity?.window?.decorView?.let { walk(it, list) } }
        views.forEach { view -> describe(view)?.let { out.append("  ").append(it).append('\n') } }
        return out.toString()
    }
}

/**
 * The system's part in finishing activities, which Robolectric's shadow leaves out: finishAffinity
 * also finishes the activities below the caller (the phone finishes them), and an activity that has
 * finished is not recreated (a night mode change recreates every activity). Named in
 * robolectric.properties.
 */
@org.robolectric.annotation.Implements(Activity::class)
class PhoneActivityShadow : org.robolectric.shadows.ShadowActivity() {
    @org.robolectric.annotation.Implementation
    override fun finishAffinity() {
        super.finishAffinity()
        affinityFinished = realActivity
    }

    @org.robolectric.annotation.Implementation
    override fun recreate() {
        val activity = realActivity
        // The check runs when the post does, so an activity finishing in between is not recreated.
        android.os.Handler(Looper.getMainLooper()).post { if (!activity.isFinishing) super.recreate() }
    }

    companion object {
        var affinityFinished: Activity? = null
    }
}
