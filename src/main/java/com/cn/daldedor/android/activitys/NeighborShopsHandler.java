/*
 * Turns a page of nearby-shop results into FloorInfo rows for SortActivity. Each list reply
 * advances pageStart by its size and marks the end of data unless the page held exactly ten items.
 * It drops old rows when the query changed and appends the new ones. It then ends querying, shows
 * the result for the keyword given at construction and sends message 3. A failure also ends
 * querying and sends message 3, then toasts the server message.
 */
package com.cn.daldedor.android.activitys;

import com.cn.daldedor.android.entity.floors.FloorInfo;
import com.cn.daldedor.android.entity.shops.NeiborShopsVo;
import com.cn.daldedor.utils.StringUtils;
import com.cn.daldedor.utils.ToastUtils;
import com.brinevik.logs.Logs;
import com.brinevik.service.MyAPPResponseHandler;

import java.util.ArrayList;

class NeighborShopsHandler extends MyAPPResponseHandler {

	final SortActivity activity;
	private final String keyword;

	NeighborShopsHandler(SortActivity activity, @SuppressWarnings("rawtypes") Class clazz, String keyword) {
		super(clazz);
		this.activity = activity;
		this.keyword = keyword;
	}

	@Override
	public void onSuccess(Object response) {
		handleNeighborShops((NeiborShopsVo) response);
	}

	@Override
	public void onSuccess(String response) {
	}

	public void handleNeighborShops(NeiborShopsVo vo) {

	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onSuccess(ArrayList succArray) {
		// Example: pageStart 20 and 7 results gives pageStart 27 and noMoreData true. A last page
		// of exactly 10 leaves noMoreData false.
		if (succArray.size() != 10) {
			activity.noMoreData = true;
		}
		activity.pageStart = activity.pageStart + succArray.size();
		Logs.e("这次搜索有", succArray.size() + "个结果");
		if (activity.floorInfos == null) {
			activity.floorInfos = new ArrayList<FloorInfo>();
		}

		//相同搜索进行加载
		if(!activity.lastQuery.equals(activity.keyword)){
			activity.floorInfos.clear();
		}
		
		for (int i = 0; i < succArray.size(); i++) {
			FloorInfo floorInfo = new FloorInfo();
			// Each element must be a NeiborShopsVo, or the cast throws.
			NeiborShopsVo shopVo = (NeiborShopsVo) succArray.get(i);
			// A missing field becomes an empty string, except level, which defaults to "5".
			floorInfo.setShopname(StringUtils.valueOrDefault(shopVo.getStorename(), ""));
			floorInfo.setShoppicurl(StringUtils.valueOrDefault(shopVo.getBlminattachmenturl(), ""));
			floorInfo.setShopdistance(StringUtils.valueOrDefault(shopVo.getDistance(), ""));
			floorInfo.setShoptype(StringUtils.valueOrDefault(shopVo.getTypename(), ""));
			floorInfo.setShopintroduce(StringUtils.valueOrDefault(shopVo.getContent(), ""));
			floorInfo.setShoplevel(StringUtils.valueOrDefault(shopVo.getLevels(), "5"));
			floorInfo.setShopid(StringUtils.valueOrDefault(shopVo.getPkstoreid(), ""));
			floorInfo.setShopdiscount(StringUtils.valueOrDefault(shopVo.getDiscount(), ""));
			activity.floorInfos.add(floorInfo);
		}
		activity.querying = false;
		// The rows are complete before showSearchResult runs.
		activity.showSearchResult(keyword);
		activity.handler.sendEmptyMessage(3);
	}

	@Override
	public void onFailure(String errorCode, String errorMessage) {
		activity.querying = false;
		activity.handler.sendEmptyMessage(3);
		ToastUtils.getInstance(activity.activity).show(errorMessage);
	}

	@Override
	public void onSessionTimeOut(String errorMessage) {

	}

}
