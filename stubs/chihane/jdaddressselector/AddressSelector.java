/*
 * Stand-in for JDAddressSelector (not served here): a picker of province, city and county from
 * the small region data file beside it (real region ids). The tabs above the list show what is
 * chosen; tapping a tab goes back to that level. Choosing a county hands the whole address to
 * the listener (this data has no streets, so the street is null).
 */
package chihane.jdaddressselector;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

public class AddressSelector {
    private static class Region {
        int id;
        String name;
        List<Region> cities;
        List<Region> counties;
    }

    private final Context context;
    private final Region[] provinces;
    private final Region[] chosen = new Region[3];
    private final TextView[] tabs = new TextView[3];
    private int level;
    private OnAddressSelectedListener listener;
    private View view;
    private ArrayAdapter<String> adapter;

    public AddressSelector(Context context) {
        this.context = context;
        provinces = new Gson().fromJson(new InputStreamReader(
                AddressSelector.class.getResourceAsStream("regions.json"), java.nio.charset.StandardCharsets.UTF_8), Region[].class);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public View getView() {
        if (view == null) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout tabLayout = new LinearLayout(context);
            for (int i = 0; i < tabs.length; i++) {
                final int tabLevel = i;
                tabs[i] = new TextView(context);
                tabs[i].setPadding(24, 24, 24, 24);
                tabs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLevel(tabLevel);
                    }
                });
                tabLayout.addView(tabs[i]);
            }
            root.addView(tabLayout);
            adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
            ListView listView = new ListView(context);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    choose(position);
                }
            });
            root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));
            view = root;
            showLevel(0);
        }
        return view;
    }

    private List<Region> items(int atLevel) {
        if (atLevel == 0) {
            List<Region> list = new ArrayList<>();
            for (Region province : provinces) list.add(province);
            return list;
        }
        return atLevel == 1 ? chosen[0].cities : chosen[1].counties;
    }

    private void showLevel(int newLevel) {
        if (newLevel > 0 && chosen[newLevel - 1] == null) return;
        level = newLevel;
        adapter.clear();
        for (Region region : items(level)) adapter.add(region.name);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(i < level && chosen[i] != null ? chosen[i].name : (i == level ? "请选择" : ""));
        }
    }

    private void choose(int position) {
        Region region = items(level).get(position);
        chosen[level] = region;
        for (int i = level + 1; i < chosen.length; i++) chosen[i] = null;
        // The pick ends at the county, because only three levels exist here. The library goes on
        // to a street level when the county has streets.
        if (level < 2) {
            showLevel(level + 1);
            return;
        }
        tabs[2].setText(region.name);
        if (listener != null) {
            Province province = new Province();
            province.id = chosen[0].id;
            province.name = chosen[0].name;
            City city = new City();
            city.id = chosen[1].id;
            city.name = chosen[1].name;
            County county = new County();
            county.id = region.id;
            county.name = region.name;
            listener.onAddressSelected(province, city, county, null);
        }
    }
}
