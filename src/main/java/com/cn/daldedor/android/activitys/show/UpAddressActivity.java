/*
 * Lets the user set an address by way of ShowWheelActivity. Tapping the address text opens that
 * screen for a result, and a returned result code 1 carrying a "city" extra replaces the text.
 * Tapping the confirm button calls confirmAddress.
 */
package com.cn.daldedor.android.activitys.show;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cn.daldedor.android.R;
import com.cn.daldedor.android.activitys.MyBaseActivity;
import com.brinevik.logs.Logs;

public class UpAddressActivity extends MyBaseActivity implements View.OnClickListener {

    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";

    private TextView addressText;

    private Button confirmButton;

    private Intent intent;

    Handler handler = new UpAddressMessageHandler(this);


    @Override
    public int getLayoutId() {
        return R.layout.show_up_address;
    }

    @Override
    public void initViews() {
        addressText = (TextView) findViewById(R.id.bell_address);

        confirmButton = (Button) findViewById(R.id.bell_confirm);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {

        confirmButton.setOnClickListener(this);
        addressText.setOnClickListener(this);


    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onBackIntercepted() {

    }

    /**
     * 打开选择城市
     */
    public void openCityPicker() {
        intent = new Intent(activity, ShowWheelActivity.class);
        // Request code 1 is sent, but onActivityResult branches only on the result code.
        startActivityForResult(intent, 1);
        //进入滚轮页面
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logs.e("onActivityResult", "resultCode" + resultCode);
        switch (resultCode) {
            case 1://选择城市名称
                // ShowWheelActivity returns code 1 both from a blank-area tap, which carries a
                // "city" extra, and from its back handling, where the data can be null. This check
                // leaves the text unchanged in the null case, but an empty city still replaces the
                // text with an empty string.
                if (data != null && data.hasExtra("city")) {
                    String getCity = data.getStringExtra("city");
                    addressText.setText(getCity);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both views, which are told apart by view id.
        switch (v.getId()) {
            case R.id.bell_address:
                openCityPicker();
                break;
            case R.id.bell_confirm:
                confirmAddress();
                break;
        }
    }


    /**
     * 确认输出地址信息
     */
    private void confirmAddress() {

    }
}
