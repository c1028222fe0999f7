/*
 * Decides what a released pull loads. In search mode it reloads shops with the saved type and area
 * indices; otherwise it loads the next type's shops.
 */
package com.cn.daldedor.android.fragments;

import com.brinevik.logs.Logs;

class RecommendScrollRunnable implements Runnable {
  RecommendScrollRunnable(RecommendScrollListener recommendScrollListener) {
    scrollListener = recommendScrollListener;
  }

  @Override public void run() {
    if (scrollListener.recommendFragment.hasMoreShops) {
      Logs.e("搜索结果模式", "--");
      scrollListener.recommendFragment.loadShops(scrollListener.recommendFragment.lastTypeIndex,
          scrollListener.recommendFragment.lastAreaIndex);
    } else {
      Logs.e("推荐模式", "--");
      scrollListener.recommendFragment.loadNextTypeShops();
    }
  }

  final RecommendScrollListener scrollListener;
}
