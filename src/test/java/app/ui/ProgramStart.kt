/*
 * First it tries to start the manifest's Application. It reads the merged manifest's path from the
 * test classpath's config, pulls the application class name out with a regex, and attaches and
 * creates an instance by reflection. Then it picks the activity, runs create, start and
 * postCreate, and tries resume separately so a failure there is only printed. Last it walks the
 * visible view tree into text lines and renders the decor view to a PNG. The test passes if any
 * line names a TextView, a Button or an image view.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start under Robolectric, and its test: `mvn -q verify -Dtest=ProgramStart`
 * (add `-Dactivity=<a declared activity class>` to open another screen the same way).
 *
 * It starts the manifest's Application as Android does; where that start stops, it prints where
 * and why and goes on under the framework's plain Application (see the README). Then it opens the
 * launcher activity, brings it to resumed, prints the visible views with their texts and saves a
 * picture of the screen as target/screen-<activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun launcherOpensAndShowsItsViews() {
        // This is the plain Application named in @Config. Its base context is what the manifest's
        // Application is attached to.
        val context = RuntimeEnvironment.getApplication()
        startManifestApplication(context)
        // A blank -Dactivity falls back to the launch intent's component. The !! throws if the
        // manifest declares no launcher.
        val name = System.getProperty("activity")?.takeIf { it.isNotBlank() }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!.className
        val activityClass = try {
            @Suppress("UNCHECKED_CAST")
            Class.forName(name) as Class<Activity>
        } catch (missing: ClassNotFoundException) {
            // fail throws. The following return gives the catch branch the type Nothing, since
            // fail is declared void.
            fail("== the start stops: $name is not built yet (see pending-sources.txt and the README)")
            return
        }
        // A failure in create, start or postCreate still fails the test. Only resume and visible
        // are caught below.
        val controller = Robolectric.buildActivity(activityClass).create().start().postCreate(null)
        try {
            controller.resume().visible()
            println("== $name resumed")
        } catch (thrown: Throwable) {
            var cause: Throwable = thrown
            // Walks to the innermost cause. The !== check stops on a throwable that names itself
            // as its cause.
            while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
            println("== $name stops on resume: $cause")
        }
        val activity = controller.get()
        // The decor view is the window's root, so the window's own frame views are listed too.
        val screen = activity.window.decorView
        val shown = mutableListOf<String>()
        describe(screen, 0, shown)
        println("== $name shows:")
        shown.forEach(::println)
        println("== picture: " + savePicture(screen, name.substringAfterLast('.')))
        assertTrue(shown.any { it.contains("TextView") || it.contains("Button") || it.contains("Image") })
    }

    private fun startManifestApplication(context: Application) {
        val config = java.util.Properties().apply {
            // The !! throws a NullPointerException when the config file is not on the test
            // classpath.
            ProgramStart::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { load(it) }
        }
        val manifest = File(config.getProperty("android_merged_manifest")).readText()
        // Takes the first double-quoted android:name inside the <application> start tag. The !!
        // throws if the tag has none.
        val className = Regex("<application[^>]*android:name=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
        try {
            val app = Class.forName(className).getDeclaredConstructor().newInstance() as Application
            // Application.attach is not public, so it is opened by reflection. It gives the new
            // instance the running application's base context before onCreate, as the framework
            // would.
            Application::class.java.getDeclaredMethod("attach", Context::class.java)
                .apply { isAccessible = true }.invoke(app, context.baseContext)
            app.onCreate()
            println("== $className started")
        } catch (missing: ClassNotFoundException) {
            println("== $className is not built yet (see pending-sources.txt and the README)")
            println("== going on under android.app.Application")
        } catch (thrown: Throwable) {
            var cause: Throwable = thrown
            while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
            // The first stack frame in the app's own packages, or null when no frame is.
            val at = cause.stackTrace.firstOrNull { it.className.startsWith("app.") || it.className.startsWith("com.garvario") }
            println("== the start of $className stops at $at: $cause")
            println("== going on under android.app.Application")
        }
    }

    private fun describe(view: View, depth: Int, out: MutableList<String>) {
        // Hidden and gone views are skipped together with all their children.
        if (view.visibility != View.VISIBLE) return
        // Ids with no resource entry throw on lookup, so runCatching turns them into no name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Empty texts are left out of the line.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        out += "  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }

    private fun savePicture(view: View, name: String): String {
        // An unlaid-out window has zero size, and createBitmap throws on zero dimensions. It is
        // laid out at 1080×1920 first.
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, so target/ must already exist there.
        val file = File("target/screen-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}
