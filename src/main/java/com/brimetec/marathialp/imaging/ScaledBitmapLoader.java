/*
 * Two-pass bitmap decoder: it reads only the image bounds, picks a power-of-two sample size that
 * keeps both sides at or above the requested size, then decodes at that size.
 */
package com.brimetec.marathialp.imaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a drawable resource sampled down to about the asked size, for pictures too large to
 * decode whole.
 */
public class ScaledBitmapLoader {

    public static Bitmap decodeScaledResource(Resources res, int resId, int reqWidth, int reqHeight) {
        // The first pass reads only the bounds, so the sample size can be worked out.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Halves the size while both sides stay at least as large as asked.
        int inSampleSize = 1;
        // For a 2000x1500 image asked at 400x300: 1000x750 fits so it becomes 2, 500x375 fits so
        // 4, 250x187 does not, giving 4 and a 500x375 bitmap.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        // Second pass with bounds-only off returns the sampled bitmap.
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
