// Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry here serves: the hook
// through which MessagesListAdapter has the app load avatar images.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
