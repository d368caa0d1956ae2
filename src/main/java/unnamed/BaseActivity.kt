package unnamed

import androidx.appcompat.app.AppCompatActivity

/** The base of the screens that need neither the PIN lock nor a language of their own. */
open class BaseActivity : AppCompatActivity()
