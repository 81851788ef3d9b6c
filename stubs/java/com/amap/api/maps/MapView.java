/*
 * Stand-in for the AMap MapView: no map renderer runs here, so this is a plain View with a light
 * background that draws the markers of its AMap (each icon above a small dot) in insertion order,
 * three to a row, since there is no projection. A tap delivers the marker whose dot is nearest to
 * the marker-click listener.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.Marker;

import java.util.List;

public class MapView extends View {
    private static final int COLUMNS = 3;
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle calls do nothing here, while the real MapView needs them to create, resume,
     * pause and free its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    private float dotRadius() {
        return 4 * getResources().getDisplayMetrics().density;
    }

    private float cellHeight(List<Marker> markers) {
        float h = 48 * getResources().getDisplayMetrics().density;
        for (Marker marker : markers) {
            Bitmap icon = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap();
            if (icon != null) {
                h = Math.max(h, icon.getHeight() + 4 * dotRadius());
            }
        }
        return h;
    }

    // Position of marker i's dot.
    private PointF slot(int i, float cellHeight) {
        float cellWidth = getWidth() / (float) COLUMNS;
        return new PointF((i % COLUMNS + 0.5f) * cellWidth, (i / COLUMNS + 1) * cellHeight - 2 * dotRadius());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(240, 238, 230));
        List<Marker> markers = map.getMapScreenMarkers();
        float cellHeight = cellHeight(markers);
        for (int i = 0; i < markers.size(); i++) {
            PointF p = slot(i, cellHeight);
            Marker marker = markers.get(i);
            Bitmap icon = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - dotRadius() - icon.getHeight(), null);
            }
            paint.setColor(Color.rgb(0, 0, 180));
            canvas.drawCircle(p.x, p.y, dotRadius(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // There is no pan or zoom here: a release only picks the nearest marker dot within one
        // cell, and the listener's return value is ignored, whereas the real map shows the info
        // window when it returns false.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            List<Marker> markers = map.getMapScreenMarkers();
            float cellHeight = cellHeight(markers);
            float reach = Math.max(getWidth() / (float) COLUMNS, cellHeight);
            Marker nearest = null;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < markers.size(); i++) {
                PointF p = slot(i, cellHeight);
                float d = (float) Math.hypot(p.x - event.getX(), p.y - event.getY());
                if (d < best && d <= reach) {
                    best = d;
                    nearest = markers.get(i);
                }
            }
            if (nearest != null && map.getOnMarkerClickListener() != null) {
                map.getOnMarkerClickListener().onMarkerClick(nearest);
            }
        }
        return true;
    }
}
