// Stand-in for AMap location SDK v1 AMapLocation: a Location with the address parts of the fix.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
	String province, city, district, address, adCode, cityCode;

	public AMapLocation(String provider) {
		super(provider);
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getAddress() {
		return address;
	}

	public String getAdCode() {
		return adCode;
	}

	public String getCityCode() {
		return cityCode;
	}
}
