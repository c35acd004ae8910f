/*
 * Country, region and city from the IP lookup; there are no setters, so only the converter fills
 * them.
 */
package com.cast.core.app.network;

public class IpInfo {
    private String country, region, city;

    public String getCountry() { return country; }
    public String getRegion() { return region; }
    public String getCity() { return city; }
}
