package com.brinevik.android.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.brinevik.android.fragment.YTBaseFragment;
import com.brinevik.basic.R$id;

/**
 * Fragment 容器 Activity: 无标题, 设置布局后依次调用 initView, initData; fragment 放在 fragments_contain 中
 */
public abstract class YTFragmentActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getContentLayout());
		initView();
		initData();
	}

	protected abstract int getContentLayout();

	protected abstract void initView();

	protected abstract void initData();

	protected abstract void onStopping();

	@Override
	protected void onStop() {
		super.onStop();
		onStopping();
	}

	/**
	 * 回退栈中的 fragment 数
	 */
	public int fragmentCount() {
		return getSupportFragmentManager().getBackStackEntryCount();
	}

	/**
	 * 以 fragment 替换容器内容
	 */
	public void changeFragment(YTBaseFragment fragment, boolean addToBackStack) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R$id.fragments_contain, fragment);
		if (addToBackStack) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}

	/**
	 * 隐藏 from, 显示 to; isNew 时先把 to 加入容器
	 */
	public void SwitchFragment(YTBaseFragment from, YTBaseFragment to, boolean isNew) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().hide(from);
		if (isNew) {
			transaction.add(R$id.fragments_contain, to);
		} else {
			transaction.show(to);
		}
		transaction.commit();
	}
}
