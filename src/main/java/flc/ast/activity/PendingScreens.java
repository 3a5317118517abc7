package flc.ast.activity;

import android.app.Activity;
import android.content.Context;

import java.util.List;

// TEMPORARY (branch i7 only): the screens of issues 3 and 4, which are not joined in this tree yet, with the
// start methods the editor and the album call. Delete this file when those screens are merged.
class ImageColorAdjustActivity {
    static void startRet(Activity activity, String path, int requestCode) {
    }
}

class ImageCropActivity {
    static void startRet(Activity activity, String path, int requestCode) {
    }
}

class ImageMergeActivity {
    static void start(Context context, List<String> paths) {
    }
}

class ImageRemoveMarkActivity {
    static void start(Context context, String path) {
    }
}
