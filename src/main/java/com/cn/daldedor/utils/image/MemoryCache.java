/*
 * Two-level bitmap cache. The maxSize most recently added keys hold strong references; when a new
 * key goes over that count, the oldest key's bitmap moves to a soft reference that the garbage
 * collector may clear. get checks the strong map first and falls back to the soft map.
 */
package com.cn.daldedor.utils.image;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemoryCache {
	// 硬引用缓存 
	private Map<String, Bitmap> strongCache = null;
	// 软引用缓存
	private Map<String, SoftReference<Bitmap>> softCache = null;
	// 缓存最大的容量 
	private int maxSize = 0;
	// key的加入顺序，超出容量时最早加入的bitmap会被放置到softCache里 
	private List<String> keyOrder = null;

	public MemoryCache(int maxSize) {
		this.maxSize = maxSize;
		strongCache = new HashMap<String, Bitmap>();
		softCache = new HashMap<String, SoftReference<Bitmap>>();
		keyOrder = new ArrayList<String>();
	}

	private Bitmap getSoft(String key) {
		Bitmap bitmap = null;
		SoftReference<Bitmap> sr = softCache.get(key);
		if (sr != null) {
			return sr.get();
		}
		return bitmap;
	}

	public synchronized Bitmap get(String key) {
		if (strongCache.get(key) == null) {
			return getSoft(key);
		}
		return strongCache.get(key);
	}

	public synchronized void put(String key, Bitmap bitmap) {
		// Putting a key that is already tracked only replaces its bitmap and keeps its place in
		// keyOrder.
		if (!keyOrder.contains(key)) 
		{
			keyOrder.add(key);//添加新key到引用缓存
			// With maxSize 10, the eleventh distinct key moves the first key's bitmap to softCache
			// and sets its strong entry to null, which get treats as a miss.
			if (keyOrder.size() > maxSize) {
				String Rkey = keyOrder.get(0);
				softCache.put(Rkey, new SoftReference<Bitmap>(strongCache.get(Rkey)));
				strongCache.put(Rkey, null);
				keyOrder.remove(0);
			}
		}
		strongCache.put(key, bitmap);//把新bitmap添加到硬引用缓存
	}
}
