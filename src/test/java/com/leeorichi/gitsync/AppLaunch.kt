package com.leeorichi.gitsync

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManagerGlobal
import app.auth.MainScreen
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric with the stand-ins (README "Start"): the GitHub API stand-in over a demo
 * repository (token `demo-token`), the storage providers and the key store, under target/run. Shows the tab
 * named by -Dtab (Tasks, Sync Logs or Settings; "Add task" opens the task editor), prints the texts on the screen and writes -Dscreenshot
 * (default target/screenshot.png). Not a test (surefire's includes skip the name); run with -Dtest=AppLaunch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppLaunch {
    @get:Rule val screen = MainScreen(File("target/run"), listOf("demo-token octo Octo Cat"))

    @Test
    fun run() {
        val activity = screen.launch()
        System.getProperty("tab")?.takeIf { it.isNotBlank() }?.let { screen.click(it) }
        println("=== GitSync on screen:")
        screen.texts().forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in WindowManagerGlobal.getInstance().windowViews) { // the screen, then its dialogs where they stand
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val out = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot ${root.width}x${root.height} -> $out")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLaunch::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
