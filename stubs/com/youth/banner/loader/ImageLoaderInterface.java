// Stand-in for Banner 1.4 ImageLoaderInterface (not served): makes the view for one slide and
// shows the slide's image (path is the entry of the list given to Banner.setImages) in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
