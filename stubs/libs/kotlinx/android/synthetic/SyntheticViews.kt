// Stand-in for the kotlinx.android.synthetic compiler plugin (Kotlin Android Extensions), whose
// generated view properties no longer exist: a view of the activity's layout found by its id name.
package kotlinx.android.synthetic

import android.app.Activity
import android.view.View

@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.syntheticView(idName: String): T =
    findViewById<View>(resources.getIdentifier(idName, "id", packageName)) as T
