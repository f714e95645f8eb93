package de.brilevel.steamremote.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;

/**
 * Loads an image saved in the app's files folder (a bare file name, as
 * Utils.saveImageToInternalStorage writes it) off the UI thread and shows it in the ImageView.
 */
public class ImageRetrieverTask extends AsyncTask<String, Void, Bitmap> {
    private final Context context;
    private final ImageView imageView;

    public ImageRetrieverTask(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
        // A recycled row must not keep the previous row's image while this one loads.
        imageView.setImageDrawable(null);
        imageView.setTag(this);
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return BitmapFactory.decodeFile(new File(context.getFilesDir(), paths[0]).getAbsolutePath());
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Only the newest task started for this view may set its image.
        if (bitmap != null && imageView.getTag() == this) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
