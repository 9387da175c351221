package ir.soldetia.soldetiaBT

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=AppStart`), not one of the tests: starts the
 * backend stand-in (loaded from -Dstart.seed=file.json when given), points the app at it, launches
 * the launcher activity and follows the screens the app opens by itself, saving each as
 * target/start/NN-Screen.png and printing its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        System.getProperty("start.seed")?.let { AppDriver.server.load(File(it).readText()) }
        AppDriver.pointAppAtServer()
        val folder = File("target/start")
        folder.deleteRecursively()
        var activity = AppDriver.launch()
        var number = 1
        while (true) {
            AppDriver.waitFor(1000) { false }
            val file = File(folder, String.format(java.util.Locale.ROOT, "%02d-%s.png", number++, activity.javaClass.simpleName))
            AppDriver.screenshot(file, activity)
            println("${activity.javaClass.simpleName} -> ${file.path}")
            AppDriver.visibleTexts(activity).forEach { println("    $it") }
            activity = AppDriver.follow(5000) ?: break
        }
    }
}
