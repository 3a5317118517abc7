// Stand-in for Glide (served only as an AAR): loads image files into views, scaled, without a cache.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
