/*
 * Shows device pictures, newest first, in a three-column grid, with an optional camera tile at
 * position 0, styled from an ImgSelConfig. The config is handed over through a static field
 * because the caller passes a config object, not intent extras. In single mode a tap finishes at
 * once; in multi mode taps toggle selected paths and OK finishes. A camera shot finishes too,
 * after any current picks. finishWith optionally crops each picture, posts an ImageSelEvent with
 * the resulting paths and closes.
 */
package com.fenlavex.mybslibary.imgsel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlavex.mybslibary.R;
import com.fenlavex.mybslibary.imgsel.bean.ImageSelEvent;
import com.fenlavex.mybslibary.utils.BSVToast;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the device (or the camera), crops them when asked, and posts their paths as
 * an ImageSelEvent.
 */
public class ImgSelActivity extends Activity implements View.OnClickListener {
    /**
     * Separate codes tell the camera result apart from the permission result.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_CAMERA_PERMISSION = 1002;

    // Held here because the config carries the caller's loader, which is not parcelable.
    private static ImgSelConfig sConfig;

    /**
     * Copied from sConfig in onCreate; the adapter and the click handlers read this copy.
     */
    private ImgSelConfig config;
    private final List<String> images = new ArrayList<>();
    /**
     * Chosen paths in tap order; this order is kept in the event.
     */
    private final List<String> selected = new ArrayList<>();
    private ImageAdapter adapter;
    private int itemSize;
    private File cameraFile;

    /**
     * Each launch overwrites sConfig, so the last config set is the one a new screen uses.
     */
    public static void startImageActivity(Activity activity, ImgSelConfig config) {
        sConfig = config;
        activity.startActivity(new Intent(activity, ImgSelActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = sConfig;
        // A screen not started through startImageActivity finds no config and closes at once.
        if (config == null) {
            finish();
            return;
        }
        setContentView(R.layout.bs_lib_activity_img_sel);
        findViewById(R.id.bs_img_title_bar).setBackgroundColor(config.bgColor);
        TextView tvTitle = findViewById(R.id.bs_img_title);
        tvTitle.setText(config.title);
        tvTitle.setTextColor(config.textColor);
        ImageView ivBack = findViewById(R.id.bs_img_back);
        TextView tvBack = findViewById(R.id.bs_img_back_text);
        // A butImage of 0 means there is no icon, so a text back button is shown instead.
        if (config.butImage != 0) {
            ivBack.setImageResource(config.butImage);
            ivBack.setOnClickListener(this);
        } else {
            ivBack.setVisibility(View.GONE);
            tvBack.setVisibility(View.VISIBLE);
            tvBack.setText(config.butText);
            tvBack.setTextColor(config.textColor);
            tvBack.setOnClickListener(this);
        }
        TextView tvOk = findViewById(R.id.bs_img_ok);
        if (config.multiSelect) {
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setTextColor(config.textColor);
            tvOk.setOnClickListener(this);
        }

        float density = getResources().getDisplayMetrics().density;
        // Three columns with about 4 dp of gaps: at width 1080 and density 3.0, 12.5 rounds to 12,
        // and (1080 - 12) / 3 = 356 px per row.
        itemSize = (getResources().getDisplayMetrics().widthPixels - (int) (4 * density + 0.5f)) / 3;
        // The media query runs on the main thread before the grid gets its adapter.
        loadImages();
        adapter = new ImageAdapter();
        GridView gridView = findViewById(R.id.bs_img_grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With needCamera, position 0 is the camera tile; picture positions shift by one.
                if (config.needCamera && position == 0) {
                    openCamera();
                    return;
                }
                String path = adapter.getItem(position);
                if (config.multiSelect) {
                    // remove returns false when the path was not chosen, so the tap adds it
                    // instead; the tap works as a toggle.
                    if (!selected.remove(path)) {
                        selected.add(path);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    List<String> list = new ArrayList<>();
                    list.add(path);
                    finishWith(list);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bs_img_ok) {
            // OK with nothing chosen does nothing; the screen stays open.
            if (!selected.isEmpty()) {
                finishWith(new ArrayList<>(selected));
            }
        } else {
            // Any other view here, the back image or the back text, closes without posting an
            // event.
            finish();
        }
    }

    /**
     * Newest pictures first.
     */
    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with a null path or a file no longer on disk are skipped.
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private void openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The permission answer comes back through onRequestPermissionsResult, which calls
            // openCamera again.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            BSVToast.showShort("没有可用的相机");
            return;
        }
        // The app's FileProvider shares the cache's "share" folder, so the camera app can write there.
        File dir = new File(getCacheDir(), "share");
        dir.mkdirs();
        // The current time in milliseconds keeps file names distinct between shots.
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared by the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the shared Uri and read it back.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                BSVToast.showShort("没有相机权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A zero-length file means the camera wrote nothing. With [a, b] already chosen, the
        // result is [a, b, photo].
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK
                && cameraFile != null && cameraFile.length() > 0) {
            List<String> list = new ArrayList<>(selected);
            list.add(cameraFile.getAbsolutePath());
            finishWith(list);
        }
    }

    private void finishWith(List<String> paths) {
        List<String> result = new ArrayList<>();
        for (String path : paths) {
            // Cropping is per picture; a picture that fails to crop keeps its original path.
            result.add(config.needCrop ? crop(path) : path);
        }
        EventBus.getDefault().post(new ImageSelEvent(result));
        finish();
    }

    /**
     * Cuts the largest centred aspectX:aspectY area, scales it to outputX x outputY and saves it as
     * a JPEG in the cache. Returns the original path if the picture cannot be read or written.
     */
    private String crop(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the size, without decoding pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        double ratio = (double) config.aspectX / config.aspectY;
        int[] area = cropArea(options.outWidth, options.outHeight, ratio);
        int sample = 1;
        // Picks the largest power of two that keeps the crop at least the output size on both
        // axes. For a 4000x3000 picture at ratio 1 and 500x500 output, the area is 3000x3000.
        // Halving gives 1500, then 750, both at least 500, so the loop moves to 2, then 4. At 8
        // the side is 375, which is too small, so sample stays 4.
        while (area[0] / (sample * 2) >= config.outputX && area[1] / (sample * 2) >= config.outputY) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return path;
        }
        // The area is recomputed from the decoded size, since sampled decoding need not give
        // exactly the original divided by sample. In the example, about 1000x750 gives 750x750 at
        // x offset 125.
        area = cropArea(source.getWidth(), source.getHeight(), ratio);
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - area[0]) / 2,
                (source.getHeight() - area[1]) / 2, area[0], area[1]);
        Bitmap output = Bitmap.createScaledBitmap(cropped, config.outputX, config.outputY, true);
        FileOutputStream out = null;
        try {
            // Each crop gets a unique file name in the cache.
            File file = File.createTempFile("crop_", ".jpg", getCacheDir());
            out = new FileOutputStream(file);
            output.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static int[] cropArea(int width, int height, double ratio) {
        int w = width;
        int h = height;
        if ((double) width / height > ratio) {
            // A picture wider than the ratio keeps its height and trims its width; otherwise the
            // width stays and the height is trimmed. For 1000x750 at ratio 1, w becomes 750.
            // Math.max keeps at least one pixel, and Math.min below caps any rounding overshoot.
            w = (int) Math.max(1, Math.round(height * ratio));
        } else {
            h = (int) Math.max(1, Math.round(width / ratio));
        }
        return new int[]{Math.min(w, width), Math.min(h, height)};
    }

    /**
     * Maps grid positions to image paths, shifting by one when the camera tile comes first.
     */
    private class ImageAdapter extends BaseAdapter {

        private int offset() {
            return config.needCamera ? 1 : 0;
        }

        @Override
        public int getCount() {
            return images.size() + offset();
        }

        @Override
        public String getItem(int position) {
            // The camera tile has no path, which is how getView and the click handler recognize
            // it.
            return position < offset() ? null : images.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.bs_lib_item_img_sel, parent, false);
                // Rows are itemSize pixels tall; the column width comes from the grid layout.
                convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
            }
            ImageView imageView = convertView.findViewById(R.id.bs_img_item_image);
            TextView tvCamera = convertView.findViewById(R.id.bs_img_item_camera);
            TextView tvCheck = convertView.findViewById(R.id.bs_img_item_check);
            String path = getItem(position);
            if (path == null) {
                tvCamera.setVisibility(View.VISIBLE);
                // Recycled views may still show an old picture, so the camera tile clears it.
                imageView.setImageDrawable(null);
                tvCheck.setVisibility(View.GONE);
            } else {
                tvCamera.setVisibility(View.GONE);
                // The caller's loader from the config does the actual image loading.
                config.loader.displayImage(ImgSelActivity.this, path, imageView);
                // The check mark shows only in multi-select mode, and only on chosen paths.
                tvCheck.setVisibility(config.multiSelect && selected.contains(path) ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }
    }
}
