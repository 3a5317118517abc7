/*
 * Builds a collage from up to nine image paths. A puzzle layout is chosen from the image count and
 * theme 0. Each image is decoded at half the screen size on a background thread into mBmpList, and
 * the bitmaps are then added as pieces of the PuzzleView. A horizontal list offers the other
 * layouts for the same count; picking one rebuilds the view with the same bitmaps. Saving captures
 * the view as a JPEG in a private work file, copies it to the public gallery, deletes the private
 * file and returns the gallery URI as the activity result.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;
import com.tmg.yang.R;

import util.BitmapUtil;
import util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.PuzzleLayoutAdapter;
import flc.ast.databinding.ActivityImageMergeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * 拼图
 */
public class ImageMergeActivity extends BaseAc<ActivityImageMergeBinding> {

    /**
     * Paths beyond this count are cut off in initView.
     */
    public static final int MAX_IMG_COUNT = 9;
    public static final int MIN_IMG_COUNT = 2;

    /**
     * Filled on the background thread in initView and then read by addPieces. Images that fail to
     * decode are skipped, so it can hold fewer bitmaps than mPaths has paths.
     */
    List<Bitmap> mBmpList = new ArrayList<>();
    private List<String> mPaths;

    public PuzzleView mPuzzleView;

    /**
     * The list must be an ArrayList, because it is cast to one for the intent extra and any other
     * List type throws ClassCastException.
     */
    public static void start(Context context, List<String> paths) {
        Intent intent = IntentUtil.getIntent(context, ImageMergeActivity.class);
        intent.putStringArrayListExtra("path", (ArrayList<String>) paths);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_image_merge;
    }

    @Override
    public void initView() {
        mPaths = getIntent().getStringArrayListExtra("path");
        // With no paths there is nothing to build, so the screen closes at once.
        if (mPaths == null || mPaths.size() == 0) {
            finish();
            return;
        }

        if (mPaths.size() > MAX_IMG_COUNT) {
            // subList keeps the first nine paths, so twelve selected images become nine pieces.
            mPaths = mPaths.subList(0, MAX_IMG_COUNT);
        }

        mDataBinding.ivBack.setOnClickListener(this);
        mPuzzleView = mDataBinding.puzzleView;
        mPuzzleView.setLineColor(Color.WHITE);
        // More than three images give type 1 and three or fewer give type 0. These are the values
        // applyPuzzleLayout uses for straight and slant layouts. For example, four images start
        // with type 1 and theme 0.
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(mPaths.size() > 3 ? 1 : 0, mPaths.size(), 0));
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Decode target is half the screen in each dimension; a 1080 by 2340 screen gives
                // 540 by 1170.
                int w = DensityUtil.getWith(ImageMergeActivity.this) / 2;
                int h = DensityUtil.getHeight(ImageMergeActivity.this) / 2;
                for (String path : mPaths) {
                    Bitmap bitmap = getScaleBitmap(path, w, h);
                    if (bitmap != null) mBmpList.add(bitmap);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean flag) {
                dismissDialog();
                // The pieces are added in a posted runnable so they reach the view after its
                // pending layout pass.
                mPuzzleView.post(new Runnable() {
                    @Override
                    public void run() {
                        mPuzzleView.addPieces(mBmpList);
                    }
                });
            }
        });

        RecyclerView rvList = mDataBinding.rvList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvList.setLayoutManager(layoutManager);
        PuzzleLayoutAdapter adapter = new PuzzleLayoutAdapter(R.layout.item_jigsaw_puzzle_layout_night);
        // Only layouts for the capped image count are offered, matching the size used in
        // applyPuzzleLayout.
        adapter.layouts = PuzzleUtils.getPuzzleLayouts(mPaths.size());
        adapter.notifyDataSetChanged();
        adapter.listener = layout -> applyPuzzleLayout(mPuzzleView, layout);
        rvList.setAdapter(adapter);
        mDataBinding.ivSave.setOnClickListener(this);
    }


    /**
     * Blocks until Glide finishes the decode, so it is called only from the background callback in
     * initView.
     */
    private Bitmap getScaleBitmap(String path, int w, int h) {
        try {
            return Glide.with(this)
                    .asBitmap()
                    .load(path)
                    .submit(w, h)
                    .get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // This fallback runs only when Glide fails. It stretches the decoded image to exactly w by
        // h without keeping the aspect ratio; a file it cannot decode either gives null.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * 应用拼图布局
     */
    private void applyPuzzleLayout(PuzzleView puzzleView, PuzzleLayout layout) {
        // Piece count comes from mPaths, not from mBmpList, so it still counts paths whose images
        // failed to decode.
        int pieceSize = mPaths.size();
        int type;
        int theme;
        // The chosen layout's class and theme are turned back into the type and theme that
        // PuzzleUtils.getPuzzleLayout takes, so a fresh layout is built rather than the adapter's
        // instance being reused.
        if (layout instanceof NumberSlantLayout) {
            type = 0;
            theme = ((NumberSlantLayout) layout).getTheme();
        } else if (layout instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) layout).getTheme();
        } else {
            // Any other layout class falls back to type 0 with theme 0.
            type = 0;
            theme = 0;
        }
        puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, pieceSize, theme));
        // The same decoded bitmaps are added again to the new layout.
        puzzleView.addPieces(mBmpList);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            save();
        }
    }

    public void save() {
        // The view's handling state is cleared and a redraw is requested before the background
        // capture in doSave takes its snapshot.
        mPuzzleView.clearHandling();
        mPuzzleView.invalidate();
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                emitter.onNext(doSave());
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                // A non-null URI means the copy to the gallery succeeded. The failure toast shows
                // otherwise, and no result is set in that case.
                ToastUtils.showShort(uri != null ? R.string.save_sys_gallery_tip : R.string.save_failure);
                if (uri != null) {
                    Intent intent = new Intent();
                    intent.putExtra("ret_uri", uri);
                    setResult(RESULT_OK, intent);
                }
                com.blankj.utilcode.util.a_2.a(MyAlbumActivity.class);
                // The screen closes whether or not the save succeeded.
                finish();
            }
        });
    }

    @WorkerThread
    public Uri doSave() {
        // The JPEG is written at quality 100 to a private work file and copied to the public
        // gallery only if compress reports success. The private file is deleted after the stream
        // has closed. An IOException returns null.
        Bitmap bitmap = BitmapUtil.captureBitmap(mPuzzleView);
        Uri uri = null;
        try {
            String jpgOrigCachePath = WorkPathUtil.generateJpgFilePath();
            try (FileOutputStream out = new FileOutputStream(jpgOrigCachePath)) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    uri = FileP2pUtil.copyPrivateImgToPublic(this, jpgOrigCachePath);
                }
            }
            FileUtils.delete(jpgOrigCachePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
