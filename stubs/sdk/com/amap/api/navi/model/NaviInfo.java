// Stand-in for AMap navigation SDK NaviInfo (the app never reads it).
package com.amap.api.navi.model;

public class NaviInfo {
}
