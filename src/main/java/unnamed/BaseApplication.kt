package unnamed

import android.app.Application

/** The base of the application class. */
open class BaseApplication : Application()
