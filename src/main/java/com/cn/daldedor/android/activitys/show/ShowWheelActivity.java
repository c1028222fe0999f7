/*
 * Lets the user pick a place on two wheels and reports it back with result code 1. setupWheels
 * fills the first wheel with provinces and the second with the Beijing districts, and gives each
 * wheel its own listener built with this activity. A tap on either blank area returns the selected
 * city, and the back key returns resultIntent as it stands.
 */
package com.cn.daldedor.android.activitys.show;

import android.content.Intent;
import android.view.View;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.cn.daldedor.android.views.wheels.WheelArrayAdapter;
import com.cn.daldedor.android.views.wheels.WheelView;
import com.brinevik.logs.Logs;

public class ShowWheelActivity extends MyBaseActivity implements View.OnClickListener {

    View blankAreaTop;//空白点击区域1
    View blankAreaBottom;//空白点击区域2

    WheelView cityWheel = null;//城市选择器
    WheelView districtWheel = null;//区域选择器

    /**
     * Each row starts with a province name, followed by places within it.
     */
    String cityData[][] = {
            {"北京", "海淀", "昌平", "朝阳", "西城"},
            {"陕西", "咸阳", "西安", "宝鸡", "延安", "榆林"},
            {"山西", "太原", "大同", "临汾", "运城", "长治"},
            {"河南", "郑州", "开封", "信阳", "商丘", "洛阳"},
            {"辽宁", "大连", "鞍山", "铁岭", "丹东", "葫芦岛"}
    };
    String[] provinces = {"北京", "山西", "陕西", "辽宁", "河南"};

    String beijingDistricts[] = {"海淀", "昌平", "朝阳", "西城", "房山"};
    String shanxiCities[] = {"太原", "大同", "临汾", "运城", "长治",};
    String shaanxiCities[] = {"咸阳", "西安", "宝鸡", "延安", "榆林"};
    String liaoningCities[] = {"大连", "鞍山", "铁岭", "丹东", "葫芦岛"};
    String henanCities[] = {"郑州", "开封", "信阳", "商丘", "洛阳"};

    /**
     * Starts empty and is not written in this class; a blank-area tap returns whatever value it
     * holds at that moment.
     */
    String selectedCity = "";

    private Intent resultIntent;//结果输出

    @Override
    public int getLayoutId() {

        return R.layout.show_more_city;
    }

    @Override
    public void initViews() {
        blankAreaTop = findViewById(R.id.more_city_blank);
        blankAreaBottom = findViewById(R.id.more_city_blank_bottom);

        cityWheel = (WheelView) findViewById(R.id.more_city_list);
        districtWheel = (WheelView) findViewById(R.id.more_dis_list);
    }

    @Override
    public void loadData() {
        setupWheels();
    }

    @Override
    public void initListeners() {

        blankAreaTop.setOnClickListener(this);
        blankAreaBottom.setOnClickListener(this);

    }

    @Override
    public boolean shouldInterceptBack() {
        return true;
    }

    @Override
    public void onBackIntercepted() {
        // resultIntent is set only by a blank-area tap, so backing out before one returns code 1
        // with no data.
        setResult(1, resultIntent);
        finish();
    }

    /**
     * 设置滚轮
     */
    public void setupWheels() {

        // The wheels start in step: entry 0 of provinces is 北京, matching the districts shown on
        // the second wheel.
        cityWheel.setAdapter(new WheelArrayAdapter(provinces));
        districtWheel.setAdapter(new WheelArrayAdapter(beijingDistricts));

        cityWheel.setLabel("市");
        districtWheel.setLabel("区");
        cityWheel.addListener(new ProvinceWheelListener(this));
        districtWheel.addListener(new CityWheelListener(this));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both blank areas share one case, so a tap anywhere outside the wheels confirms and
            // closes.
            case R.id.more_city_blank://空白点击区域
            case R.id.more_city_blank_bottom:
                Logs.e("空白区域", "---" + selectedCity);
                resultIntent = new Intent();
                resultIntent.putExtra("city", selectedCity);
                // The id extra is always the fixed ";", whatever was selected.
                resultIntent.putExtra("id", ";");
                setResult(1, resultIntent);
                finish();
                break;
        }
    }
}
