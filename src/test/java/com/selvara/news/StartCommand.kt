package com.selvara.news

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The start command (build/start.sh): creates the manifest's providers as a device does, launches the app from its splash, prints the screen's texts and its dialogs', saves a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {
    @Test
    fun start() {
        TestDevice.createManifestProviders()
        val main = TestDevice.startMainActivity()
        // 5 s of fixed idling, so the splash has passed and the first screen, and any full-screen
        // ad, is showing before anything is read or drawn.
        TestDevice.idleUntil(5_000) { false }
        val root = main.window.decorView
        println("== The screen shows:")
        TestDevice.visibleTexts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // dialogs (the full-screen ad) are windows of their own, over the screen
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            println("== Over it, a dialog shows:")
            TestDevice.visibleTexts(dialog.window!!.decorView).forEach { println("  $it") }
            // Each dialog is drawn onto the same canvas after the screen, so the screenshot shows
            // it on top as a device would.
            dialog.window!!.decorView.draw(canvas)
        }
        // The path is relative to the working directory the tests run in.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: ${file.absolutePath}")
    }
}
