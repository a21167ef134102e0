// Working replacement (stubs/): lists the folders under external storage; a tap enters one, back climbs up, "选择此文件夹" returns the shown folder.
package com.stark.dirpicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DirectoryPickerActivity extends Activity {

    private final File mRoot = Environment.getExternalStorageDirectory();
    private File mCurrent = mRoot;
    private final List<String> mNames = new ArrayList<>();
    private TextView mPathView;
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mPathView = new TextView(this);
        root.addView(mPathView);
        Button choose = new Button(this);
        choose.setText("选择此文件夹");
        choose.setOnClickListener(v -> {
            ArrayList<String> result = new ArrayList<>();
            result.add(mCurrent.getAbsolutePath());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(DirectoryPickerBuilder.EXTRA_RESULT_SELECTION, result));
            finish();
        });
        root.addView(choose);
        ListView list = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mNames);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> show(new File(mCurrent, mNames.get(position))));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        show(mRoot);
    }

    private void show(File dir) {
        mCurrent = dir;
        mPathView.setText(dir.getAbsolutePath());
        mNames.clear();
        File[] children = dir.listFiles(File::isDirectory);
        if (children != null) {
            for (File child : children) mNames.add(child.getName());
        }
        Collections.sort(mNames);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (!mCurrent.equals(mRoot)) {
            show(mCurrent.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}
