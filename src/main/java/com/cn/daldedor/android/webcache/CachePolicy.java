/*
 * Selects how WebResourceCache serves intercepted requests: local cache with network fallback,
 * assets only, or not at all.
 */
package com.cn.daldedor.android.webcache;

/** 缓存政策： ALL-全部从服务端获取、PART-部分从服务端获取、READ_ONLY-全部从本地获取、NO-无缓存 */
public enum CachePolicy {
	ALL,PART,READ_ONLY,NO
}
