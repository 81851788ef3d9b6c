/*
 * Runs a keyword search screen whose history is kept per cache key as a JSON array in one private
 * preferences file. Keywords can come from the keyboard search action, the OK button or a tap on a
 * history row; each goes through search(). search() moves the keyword to the front of the history,
 * saves it, posts an EventSearch with the cache key, and closes the screen. The adapter wraps the
 * history list itself, so changes show after notifyDataSetChanged.
 */
package com.fenlavex.mybslibary.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenlavex.mybslibary.R;
import com.fenlavex.mybslibary.mode.EventSearch;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search with a history per cache key. A submitted keyword is posted as EventSearch and
 * the screen closes.
 */
public class BSSearchActivity extends Activity implements View.OnClickListener {
    /**
     * Intent extra keys shared by startSearchActivity and onCreate.
     */
    private static final String CACHE = "CACHE";
    private static final String COLOR = "COLOR";
    private static final String HINT = "HINT";

    private String cacheKey;
    private EditText etSearch;
    private ArrayAdapter<String> adapter;
    private final List<String> history = new ArrayList<>();

    public static void startSearchActivity(Context context, String cacheKey, int color) {
        // With no hint, onCreate falls back to its default prompt.
        startSearchActivity(context, cacheKey, color, null);
    }

    public static void startSearchActivity(Context context, String cacheKey, int color, String hint) {
        Intent intent = new Intent(context, BSSearchActivity.class);
        intent.putExtra(CACHE, cacheKey);
        intent.putExtra(COLOR, color);
        intent.putExtra(HINT, hint);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_lib_activity_search);
        // The cache key selects which saved history to use and is sent in each EventSearch, so
        // subscribers can tell the searches apart.
        cacheKey = getIntent().getStringExtra(CACHE);
        // The colour extra is always set by startSearchActivity; the accent colour applies only
        // when the screen is started another way.
        findViewById(R.id.bs_search_bar).setBackgroundColor(getIntent().getIntExtra(COLOR, getResources().getColor(R.color.colorAccent)));
        etSearch = findViewById(R.id.bs_search_edit);
        String hint = getIntent().getStringExtra(HINT);
        etSearch.setHint(TextUtils.isEmpty(hint) ? "请输入关键字" : hint);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.bs_search_ok).setOnClickListener(this);
        findViewById(R.id.bs_search_cancel).setOnClickListener(this);
        findViewById(R.id.bs_search_clear).setOnClickListener(this);

        // History is read once here; the adapter shares this list, so later edits need no reload.
        history.addAll(loadHistory());
        adapter = new ArrayAdapter<>(this, R.layout.bs_lib_item_search, history);
        ListView listView = findViewById(R.id.bs_search_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a history row searches it again, which also moves it to the front.
                search(history.get(position));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bs_search_ok) {
            search(etSearch.getText().toString().trim());
        } else if (id == R.id.bs_search_cancel) {
            finish();
        } else if (id == R.id.bs_search_clear) {
            // Saving the empty list stores an empty JSON array for this key.
            history.clear();
            saveHistory();
            adapter.notifyDataSetChanged();
        }
    }

    private void search(String keyword) {
        // A keyword that is empty after trimming is ignored, and the screen stays open.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Newest first, without duplicates.
        history.remove(keyword);
        // Moving an existing entry: with history [b, a, c], searching a gives [a, b, c]. The list
        // has no size limit.
        history.add(0, keyword);
        saveHistory();
        // The event goes to subscribers on the default bus before the screen finishes.
        EventBus.getDefault().post(new EventSearch(cacheKey, keyword));
        finish();
    }

    private SharedPreferences preferences() {
        // One file holds every history, each under its own cache key.
        return getSharedPreferences("BS_SEARCH_HISTORY", Context.MODE_PRIVATE);
    }

    private List<String> loadHistory() {
        String json = preferences().getString(cacheKey, null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // No stored value, or an empty one, gives a new empty list; otherwise the stored JSON
        // array is parsed into strings.
        return JSON.parseArray(json, String.class);
    }

    private void saveHistory() {
        // apply() writes in the background, so finish() right after search does not wait for the
        // disk.
        preferences().edit().putString(cacheKey, JSON.toJSONString(history)).apply();
    }
}
