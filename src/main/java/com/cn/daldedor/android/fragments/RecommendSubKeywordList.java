/*
 * String list that keeps its owning recommend fragment; it adds no ArrayList behavior.
 */
package com.cn.daldedor.android.fragments;

import java.util.ArrayList;

class RecommendSubKeywordList extends ArrayList<String> {
  RecommendSubKeywordList(RecommendFragment recommendfragment) {
    recommendFragment = recommendfragment;
  }

  final RecommendFragment recommendFragment;
}
