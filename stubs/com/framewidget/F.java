// Stand-in for the framewidget companion library's helper class com.framewidget.F (date text, image bytes).
package com.framewidget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class F {

    private static final int IMAGE_WIDTH = 480;
    private static final int JPEG_QUALITY = 80;

    public static String getStringByFormat(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /** The image file scaled down to at most 480 px wide, as JPEG (quality 80). */
    public static byte[] bitmap2Byte(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= IMAGE_WIDTH) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("不是图片: " + path);
        }
        if (bitmap.getWidth() > IMAGE_WIDTH) {
            int height = Math.max(1, Math.round(bitmap.getHeight() * (float) IMAGE_WIDTH / bitmap.getWidth()));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, IMAGE_WIDTH, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
