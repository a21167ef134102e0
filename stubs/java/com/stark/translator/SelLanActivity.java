// Working replacement (stubs/): language picker; returns the chosen LanCode as the Serializable extra "type".
package com.stark.translator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import stark.common.other.LanCode;

/** Lists every LanCode except AUTO with the current one checked; a tap returns it and finishes. */
public class SelLanActivity extends AppCompatActivity {

    public static final String EXTRA_TYPE = "type";

    public static void startForRet(Activity activity, LanCode cur, int reqCode) {
        Intent intent = new Intent(activity, SelLanActivity.class);
        intent.putExtra(EXTRA_TYPE, cur);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择语言");
        final List<LanCode> lans = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (LanCode lan : LanCode.values()) {
            if (lan == LanCode.AUTO) continue;
            lans.add(lan);
            names.add(lan.getName());
        }
        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        LanCode cur = (LanCode) getIntent().getSerializableExtra(EXTRA_TYPE);
        int curIndex = lans.indexOf(cur);
        if (curIndex >= 0) listView.setItemChecked(curIndex, true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_TYPE, lans.get(position)));
            finish();
        });
        setContentView(listView);
    }
}
