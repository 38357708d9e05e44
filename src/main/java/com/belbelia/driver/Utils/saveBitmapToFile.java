/*
 * Reads the file twice, first for its size only and then decoded at a power-of-two reduction, and
 * writes the result under a new name in the cache folder. The caller gets back either that new
 * file or the input file.
 */
package com.belbelia.driver.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picked image to at most 1024 pixels a side and re-encodes it as JPEG in the cache
 * folder. An image that cannot be read is returned as it is.
 */
public class saveBitmapToFile {

    Context context;
    File file;

    public saveBitmapToFile(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public File BitmapToFile() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the dimensions are read here and no pixels are loaded; an unreadable file leaves
        // them too small to raise scale.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int scale = 1;
        // Doubles scale until both sides fit: 4000 x 3000 takes scale 2 and then 4, giving 1000 x
        // 750.
        while (options.outWidth / scale > 1024 || options.outHeight / scale > 1024) {
            scale *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Input that cannot be decoded leaves the original file in use.
        if (bitmap == null) {
            return file;
        }
        // The name is built from the current time, so each call gets its own file.
        File out = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Quality 75 out of 100; the output is always JPEG, whatever the input format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
        } catch (IOException e) {
            return file;
        }
        return out;
    }
}
