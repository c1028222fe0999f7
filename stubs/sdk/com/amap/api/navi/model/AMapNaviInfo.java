// Stand-in for AMap navigation SDK AMapNaviInfo (the app never reads it).
package com.amap.api.navi.model;

public class AMapNaviInfo {
}
