/*
 * String list that keeps its owning recommend fragment; it adds no ArrayList behavior.
 */
package com.cn.daldedor.android.fragments;

import java.util.ArrayList;

class RecommendKeywordList extends ArrayList<String> {
  RecommendKeywordList(RecommendFragment recommendFragment) {
    this.recommendFragment = recommendFragment;
  }

  final RecommendFragment recommendFragment;
}
