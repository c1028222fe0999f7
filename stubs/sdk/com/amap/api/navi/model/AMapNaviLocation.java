// Stand-in for AMap navigation SDK AMapNaviLocation (the app never reads it).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
