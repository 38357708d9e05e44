/*
 * Measures and lays out the launcher screen at a fixed 1080×1920 size, draws it into a bitmap, and
 * saves that as PNG. Before that, it walks the view tree to print visible texts. It runs the main
 * looper until idle first, so posted work has filled the screen before anything is read or drawn.
 */
package com.belbelia.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app's launcher activity under Robolectric (the app's host here), prints the texts the
 * screen shows and writes its screenshot to target/screenshots/. Run: mvn -q test -Dtest=RunApp
 */
public class RunApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(root);
        // Views have no size until they are measured and laid out, so drawing without these two
        // steps would give an empty image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
        // Creates the folder on first use. `FileOutputStream` does not create parent directories.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and prints each visible `TextView`'s text. When the text is
     * empty, it prints the hint instead.
     */
    private static void print(View view) {
        // A view that is not shown ends the walk for its whole subtree. `isShown` is false
        // whenever any ancestor is hidden.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Empty text falls back to the hint. A null hint becomes an empty string, and nothing
            // is printed for it.
            String text = textView.getText().length() > 0 ? textView.getText().toString() : String.valueOf(textView.getHint() == null ? "" : textView.getHint());
            if (!text.isEmpty()) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
