// Stand-in for banner 1.4 (com.youth.banner.loader.ImageLoader), which is not served at that API:
// the app's image loader makes and fills the ImageView of each banner page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
