package unnamed

/** The app settings of the backend: the newest version code of the app. */
data class AppVersion(val versionCode: String = "")
